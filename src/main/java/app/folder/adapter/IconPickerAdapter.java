/*
 * Shows a grid of folder icons and marks one as chosen. Each cell is a FolderIconHolder that
 * resolves its FolderIcon to a drawable through the IconCache passed in. A cell draws its
 * selection background only when its position equals selectedPosition. Taps go to an ActionHandler
 * built around this adapter. The short-named methods let outside code read items, show a list and
 * rebind single cells after the selection moves.
 */
package app.folder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bindings.ArchiveManager;
import app.shopping.ShoppingItemDiffCallback;
import app.vault.entity.FolderIcon;
import app.ui.forms.ActionHandler;
import icons.IconCache;
import recycler.DiffListAdapter;

import java.util.List;

public final class IconPickerAdapter extends DiffListAdapter {
    /**
     * Static, so every instance shares one diff callback, which is passed to the superclass
     * constructor.
     */
    public static final ShoppingItemDiffCallback DIFF_CALLBACK = new ShoppingItemDiffCallback(4);
    /**
     * Index of the chosen icon. Nothing in this class writes it, and as an int field it starts at
     * 0, so the first icon shows as selected until it changes. Changing it redraws nothing by
     * itself: both the old and the new positions must be rebound, for example through e.
     */
    public int selectedPosition;
    public final IconCache iconCache;

    public IconPickerAdapter(IconCache iconCache) {
        super(DIFF_CALLBACK);
        this.iconCache = iconCache;
    }

    /** The item at position (public, for the click handlers outside the adapter). */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    /** The item at position, under the short name the create-folder sheets call. */
    public final Object h(int position) {
        return getItem(position);
    }

    /** The icon catalogue the cells show (the edit screen finds an icon's position in it). */
    public final IconCache getIconPack() {
        return iconCache;
    }

    /** Rebinds the cell at position (notifyItemChanged), so its selection background updates. */
    public final void e(int position) {
        notifyItemChanged(position);
    }

    /** Shows icons, under the short name the create-folder sheet calls (submitList). */
    public final void i(List icons) {
        submitList(icons);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FolderIconHolder folderIconHolder = (FolderIconHolder) viewHolder;
        FolderIcon folderIcon = (FolderIcon) getItem(i);
        // Example: with selectedPosition 2, only the cell at position 2 gets VISIBLE (0) for its
        // background. Every other cell gets GONE (8), which also clears a recycled cell that was
        // selected before.
        boolean selected = i == this.selectedPosition;
        ArchiveManager binding = folderIconHolder.binding;
        View view = (View) binding.selectionBg;
        view.setVisibility(selected ? 0 : 8);
        // The cache sits on the holder, set from this adapter's IconCache when the holder was
        // created.
        int iconResource = folderIconHolder.folderIcons.resourceFor(folderIcon);
        ((ImageView) binding.iconView).setImageResource(iconResource);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558500, viewGroup, false);
        // id follows the child being looked up, so the exception names the first one missing. If
        // the icon view is found but the selection view is not, the message names the second id.
        int id = 2131362162;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362162);
        if (imageView != null) {
            id = 2131362455;
            View selectionView = ViewBindings.findChildViewById(viewInflate, 2131362455);
            if (selectionView != null) {
                FrameLayout layout = (FrameLayout) viewInflate;
                ArchiveManager binding = new ArchiveManager(layout, imageView, selectionView, 12, false);
                ActionHandler actionHandler = new ActionHandler(2, this);
                IconCache iconCache = this.iconCache;
                return new FolderIconHolder(binding, iconCache, actionHandler);
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into a readable
        // name for the message.
        String message = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
