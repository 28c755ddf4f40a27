package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of one page of the premium feature carousel (layout premium_item): an icon and a
 * title on a FrameLayout.
 */
public final class ArchiveManager {

    public final FrameLayout root;
    public final ImageView icon;
    public final TextView title;

    public ArchiveManager(FrameLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
