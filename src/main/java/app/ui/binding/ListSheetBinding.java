package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a bottom sheet holding a list (the notifications sheet, layout 0x7f0d0033).
 */
public final class ListSheetBinding {
    public final LinearLayout root;
    public final RecyclerView list;

    /** The middle argument is not used (the layout's view count as R8 left it). */
    public ListSheetBinding(LinearLayout root, int unused, RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
