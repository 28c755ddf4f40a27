/*
 * Inflates the bin list's note row and keeps its root and three child views. inflate looks up each
 * required view by id in a fixed order and throws at the first one that is absent.
 */
package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.evdalin.hovka.R;

/**
 * View binding of the note row in the bin list: card, options button, note name, date.
 */
public final class MediaResolver {
    public final View root;
    public final View optionsButton;
    public final View nameView;
    public final View dateView;

    public MediaResolver(View root, View optionsButton, View nameView, View dateView) {
        this.root = root;
        this.optionsButton = optionsButton;
        this.nameView = nameView;
        this.dateView = dateView;
    }

    public View getRoot() {
        return this.root;
    }

    public static MediaResolver inflate(LayoutInflater inflater, ViewGroup parent) {
        // The row is not attached to parent; parent only supplies the layout parameters.
        View view = inflater.inflate(R.layout.note_item_row, parent, false);
        // The order here matches the constructor's order after root: the options button, the title
        // as nameView, and the date as dateView.
        int[] ids = {R.id.item_options_button, R.id.note_item_title, R.id.note_item_date};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            // The loop stops at the first missing view, so a layout that lacks several of them
            // reports only the earliest id in this array.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new MediaResolver(view, views[0], views[1], views[2]);
    }
}
