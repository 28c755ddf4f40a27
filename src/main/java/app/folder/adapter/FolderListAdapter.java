/*
 * Shows the user's folders followed by one extra create-folder row. The item count is the
 * submitted list's size plus one, and the last position always gets view type 1, so folders sit at
 * positions 0 to size-1 and map straight onto getItem. onCreateViewHolder builds a FolderHolder
 * for type 0, whose clicks go through an ActionHandler built around this adapter. For type 1 it
 * builds a CreateFolderHolder, whose clicks call onCreateFolderClicked. Binding fills in only the
 * folder rows, using the IconCache to turn each folder's icon into a drawable.
 */
package app.folder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import recycler.DiffListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindings.MediaResolver;
import handlers.FolderCallback;
import click.ClickRouter;
import app.shopping.ShoppingItemDiffCallback;
import app.vault.entity.FolderEntity;
import app.vault.entity.FolderIcon;
import app.ui.forms.ActionHandler;
import icons.IconCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FolderListAdapter extends DiffListAdapter {
    /**
     * Static, so every instance shares one diff callback, which is passed to the superclass
     * constructor.
     */
    public static final ShoppingItemDiffCallback DIFF_CALLBACK = new ShoppingItemDiffCallback(5);
    public final Function1 folderListener;
    /**
     * Called when the create-folder row is tapped.
     */
    public final Function0 onCreateFolderClicked;
    public final IconCache iconCache;

    public FolderListAdapter(ActionHandler folderListener, FolderCallback onCreateFolderClicked) {
        super(DIFF_CALLBACK);
        this.folderListener = folderListener;
        this.onCreateFolderClicked = onCreateFolderClicked;
        // Each adapter builds its own IconCache, with argument 1, to map a FolderIcon to the
        // drawable shown on a folder row.
        this.iconCache = new IconCache(1);
    }

    // One extra position at the end for the "create folder" entry
    @Override
    public final int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Example: with three folders the count is 4, so positions 0 to 2 get type 0 and position
        // 3 gets type 1. With no folders the only position, 0, is the create entry.
        return i != getItemCount() - 1 ? 0 : 1;
    }

    /** The item at position (public, for the click handlers outside the adapter). */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    /** The item at position, under the short name the click handler calls. */
    public final Object h(int position) {
        return getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The create-folder row never reaches getItem, since its position lies one past the end of
        // the submitted list.
        if (viewHolder instanceof FolderHolder) {
            FolderEntity folder = (FolderEntity) getItem(i);
            FolderHolder folderHolder = (FolderHolder) viewHolder;
            FolderIcon icon = folder.icon;
            MediaResolver binding = folderHolder.binding;
            // FolderIcon.NONE hides the image with GONE (8), so the name takes its space. Any
            // other icon sets the resource and makes the view VISIBLE (0) again, which a recycled
            // row that last showed a NONE folder needs.
            if (icon == FolderIcon.NONE) {
                View imageView = (ImageView) binding.primaryView;
                imageView.setVisibility(8);
            } else {
                ((ImageView) binding.primaryView).setBackgroundResource(this.iconCache.resourceFor(icon));
                View imageView2 = (ImageView) binding.primaryView;
                imageView2.setVisibility(0);
            }
            ((TextView) binding.secondaryView).setText(folder.name);
        } else if (viewHolder instanceof CreateFolderHolder) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder holder;
        // View types come only from getItemViewType, so the exception catches any other value.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("Unknown view type: " + i);
            }
            // Inflated without attaching it to the parent; RecyclerView adds the view itself.
            View view = from.inflate(2131558507, viewGroup, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            View layout = (LinearLayout) view;
            Function0 onCreateFolderClicked = this.onCreateFolderClicked;
            holder = new CreateFolderHolder(layout);
            layout.setOnClickListener(new ClickRouter(12, onCreateFolderClicked));
        } else {
            MediaResolver binding = MediaResolver.inflateRow(from, viewGroup);
            // Built around this adapter and handed to the holder as its click listener.
            ActionHandler actionHandler = new ActionHandler(3, this);
            holder = new FolderHolder(binding, actionHandler);
        }
        return holder;
    }
}
