/*
 * Holds one cell of the icon grid. It keeps the cell binding and the IconCache used to turn a
 * FolderIcon into a drawable resource. Taps on the cell go to the given ActionHandler through a
 * ClickActionListener bound to this holder. getPositionOrNull gives callers the cell's position
 * without RecyclerView's NO_POSITION sentinel.
 */
package app.folder.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ArchiveManager;
import app.ui.forms.ActionHandler;
import app.ui.forms.ClickActionListener;
import icons.IconCache;

public final class FolderIconHolder extends RecyclerView.ViewHolder {
    public final ArchiveManager binding;
    public final IconCache folderIcons;

    public FolderIconHolder(ArchiveManager binding, IconCache folderIcons, ActionHandler actionHandler) {
        super((FrameLayout) binding.root);
        this.binding = binding;
        this.folderIcons = folderIcons;
        View root = (FrameLayout) binding.root;
        // The holder itself is captured rather than a position, so anything the listener reads
        // from it reflects the cell's current binding.
        root.setOnClickListener(new ClickActionListener(actionHandler, 3, this));
    }

    /** The cell's position in the adapter, or null while it has none (NO_POSITION). */
    public final Integer getPositionOrNull() {
        int position = getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? null : position;
    }
}
