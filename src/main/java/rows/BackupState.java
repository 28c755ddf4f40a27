package rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.evdalin.hovka.R;

/**
 * View binding of the other-file row (card, options button, title, extension, date, size), used by
 * the folder list, the bin list and the file picker. Each caller reads the views under its own
 * names, so every name is filled: root = cardView = card, titleView = nameView,
 * subtitleView = formatView = typeView, valueView = detailView = sizeView, dateView.
 */
public final class BackupState {
    public final View root;
    public final View cardView;
    public final View card;
    public final View optionsButton;
    public final View titleView;
    public final View nameView;
    public final View subtitleView;
    public final View formatView;
    public final View typeView;
    public final View valueView;
    public final View detailView;
    public final View sizeView;
    public final View dateView;

    public BackupState(View root, View optionsButton, View titleView, View formatView, View dateView, View sizeView) {
        this.root = root;
        this.cardView = root;
        this.card = root;
        this.optionsButton = optionsButton;
        this.titleView = titleView;
        this.nameView = titleView;
        this.subtitleView = formatView;
        this.formatView = formatView;
        this.typeView = formatView;
        this.valueView = sizeView;
        this.detailView = sizeView;
        this.sizeView = sizeView;
        this.dateView = dateView;
    }

    public View getRoot() {
        return this.root;
    }

    public static BackupState inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.file_item_row, parent, false);
        int[] ids = {R.id.item_options_button, R.id.file_item_title, R.id.file_item_format, R.id.file_item_date, R.id.file_item_size};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new BackupState(view, views[0], views[1], views[2], views[3], views[4]);
    }
}
