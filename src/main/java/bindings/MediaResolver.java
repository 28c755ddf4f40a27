package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.evdalin.hovka.R;
import com.evdalin.hovka.ui.custom.SquareCardLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding shared by the small four-view item layouts: the folder row (inflateRow), the note
 * row (inflateCompact), the media square with a video label (inflateGrid, inflate) and the folder
 * square built by hand in ItemAdapter. Callers read the same views under two sets of names, so
 * each inflate fills both: root/image/text/extra and root/primaryView/secondaryView/tertiaryView.
 */
public final class MediaResolver {
    public final View root;
    public final View image;
    public final View text;
    public final View extra;
    public final View primaryView;
    public final View secondaryView;
    public final View tertiaryView;

    /** Folder square (layout 0x7f0d0063): card, icon, name, options button. */
    public MediaResolver(SquareCardLayout root, ImageView image, TextView text, MaterialButton extra) {
        this(root, image, text, extra, image, text, extra);
    }

    private MediaResolver(View root, View image, View text, View extra, View primaryView, View secondaryView, View tertiaryView) {
        this.root = root;
        this.image = image;
        this.text = text;
        this.extra = extra;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    public View getRoot() {
        return this.root;
    }

    private static View required(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /** Folder row: card, icon (image = primaryView), name (text = secondaryView), options (extra = tertiaryView). */
    public static MediaResolver inflateRow(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.folder_item_row, parent, false);
        View icon = required(view, R.id.folder_item_icon);
        View name = required(view, R.id.folder_item_name);
        View options = required(view, R.id.item_options_button);
        return new MediaResolver(view, icon, name, options, icon, name, options);
    }

    /** Note row: card, date (primaryView), options (secondaryView), title (tertiaryView). */
    public static MediaResolver inflateCompact(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.note_item_row, parent, false);
        View options = required(view, R.id.item_options_button);
        View title = required(view, R.id.note_item_title);
        View date = required(view, R.id.note_item_date);
        return new MediaResolver(view, null, title, options, date, options, title);
    }

    /** Media square: card, thumbnail (image), duration (text), video label (extra). */
    public static MediaResolver inflateGrid(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent);
    }

    /** Media square: card, thumbnail (image), duration (text), video label (extra). */
    public static MediaResolver inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.media_item_square, parent, false);
        View image = required(view, R.id.media_item_image);
        View duration = required(view, R.id.media_item_duration);
        View label = required(view, R.id.media_item_video_label);
        return new MediaResolver(view, image, duration, label, image, duration, label);
    }
}
