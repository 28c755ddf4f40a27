/*
 * Lists a folder's items in one of ten layouts and runs a multi-select mode over them.
 * getItemViewType picks a layout from the item's class and compactMode. onCreateViewHolder then
 * builds the matching binding and holder, wiring each holder's actions back to processItemAction
 * and its other callback to enableSelectionMode. Selection state is byTab plus the selected set:
 * enableSelectionMode turns it on with one item, OPEN actions then toggle membership, and
 * clearSelection turns it off. Each of these tells the selectable callback or rebinds rows, so
 * holders redraw their checked state and options buttons. Outside selection mode, every action is
 * forwarded with its item to the actions callback.
 */
package app.folder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdalin.hovka.ui.custom.SquareCardLayout;

import java.util.LinkedHashSet;
import java.util.Set;

import bindings.MediaResolver;
import bindings.PreviewBinding;
import app.ui.binding.CardRowBinding;
import app.ui.binding.SquareCardBinding;
import app.shopping.ShoppingItemDiffCallback;
import app.ui.forms.ClickCallbackAdapter;
import icons.IconCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.media5.DeletionChange;
import model.GalleryChange;
import app.media5.KeyStore;
import app.media5.PendingItem;
import model.RenameChange;
import app.media5.SyncChange;
import rows.BackupState;

public final class ItemAdapter extends ListAdapter {
    public static final ShoppingItemDiffCallback DIFF_CALLBACK = new ShoppingItemDiffCallback(3);
    /**
     * True while selection mode is on. processItemAction reads it, and it is passed to every bind
     * so holders hide their options buttons.
     */
    public boolean byTab;
    /**
     * Chooses between the compact view types 0-4 and the regular ones 5-9. Nothing here rebinds
     * when it changes, so it only affects rows whose view type is asked for afterwards.
     */
    public boolean compactMode;
    /**
     * Receives (item, action) for every action outside selection mode, and for every action other
     * than OPEN inside it.
     */
    public final Function2 actions;
    /**
     * Told TRUE when selection mode starts and FALSE when clearSelection ends it.
     */
    public final Function1 selectable;
    /**
     * Handed to the holders for view types 2, 3, 7 and 8.
     */
    public final KeyStore previewLoader;
    /**
     * Handed to the holders for view types 0 and 5.
     */
    public final IconCache iconCache = new IconCache(1);
    /**
     * Items chosen in selection mode. The LinkedHashSet keeps them in the order they were picked
     * and ignores duplicates. Membership uses the items' equals and hashCode, so an item replaced
     * by an equal copy in a new list stays selected.
     */
    public final LinkedHashSet selected;
    /** The same set; the folder screen's actions read the selection under this name. */
    public final LinkedHashSet selectedItems;

    public ItemAdapter(ItemActionRef actions, ClickCallbackAdapter selectable, KeyStore previewLoader) {
        super(DIFF_CALLBACK);
        this.actions = actions;
        this.selectable = selectable;
        this.previewLoader = previewLoader;
        this.selected = new LinkedHashSet();
        this.selectedItems = this.selected;
    }

    /**
     * Does nothing when selection mode is already on, so a second call while selecting neither
     * adds the item nor fires selectable again. Otherwise it enters the mode with the item at
     * position as the first selection.
     */
    public static final void enableSelectionMode(ItemAdapter adapter, int position) {
        if (!adapter.byTab) {
            adapter.selectable.invoke(Boolean.TRUE);
            adapter.byTab = true;
            Set set = adapter.selected;
            Object item = adapter.getItem(position);
            set.add(item);
            // Every row must rebind, not just this one, because the selection-mode flag changes
            // how all holders draw.
            adapter.notifyDataSetChanged();
        }
    }

    /** enableSelectionMode under the name the selection callbacks (ClickCallbackAdapter) call. */
    public static final void enableSelectionMode3(ItemAdapter adapter, int position) {
        enableSelectionMode(adapter, position);
    }

    public static final void processItemAction(ItemAdapter adapter, int position, ItemAction action) {
        boolean selectionMode = adapter.byTab;
        // Only OPEN is intercepted while selecting; every other action still reaches the actions
        // callback while selection is on.
        if (selectionMode && action == ItemAction.OPEN) {
            if (selectionMode) {
                SyncChange item = (SyncChange) adapter.getItem(position);
                Set set = adapter.selected;
                // Opening an item while selecting toggles its selection instead
                if (!set.remove(item)) {
                    // Example: with A and B selected, opening B removes it. Opening C finds
                    // nothing to remove, so C is added here.
                    set.add(item);
                }
                // Only the toggled row rebinds. Selection mode itself stays on, even when the set
                // becomes empty.
                adapter.notifyItemChanged(position);
            }
        } else {
            Object item = adapter.getItem(position);
            adapter.actions.invoke(item, action);
        }
    }

    // Compact layouts use view types 0-4, regular layouts 5-9
    @Override
    public final int getItemViewType(int position) {
        // Example: a RenameChange gets 2 in compact mode and 7 otherwise, and an item matching
        // none of the four classes gets 4 or 9. The checks run in this order, so an item that is
        // an instance of more than one class takes the first match.
        SyncChange item = (SyncChange) getItem(position);
        if (item instanceof PendingItem) {
            return this.compactMode ? 0 : 5;
        }
        if (item instanceof DeletionChange) {
            return this.compactMode ? 1 : 6;
        }
        if (item instanceof RenameChange) {
            return this.compactMode ? 2 : 7;
        }
        if (item instanceof GalleryChange) {
            return this.compactMode ? 3 : 8;
        }
        return this.compactMode ? 4 : 9;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseFileHolder holder = (BaseFileHolder) viewHolder;
        Object item = getItem(position);
        // Membership is looked up by the item at this position, so the check mark follows the item
        // rather than the row.
        holder.bind((SyncChange) item, this.byTab, this.selected.contains(getItem(position)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        IconCache iconCache = this.iconCache;
        BaseFileHolder holder;
        // Each branch pairs a view type with a binding and a holder. Types 0 and 5 give a
        // GalleryItemHolder with the IconCache. Types 1, 6, 9 and the final fallback give an
        // ItemHolder. Types 2, 3, 7 and 8 give a FileRowHolder or GalleryItemHolder with
        // previewLoader. Every holder gets an ItemActionRef bound to processItemAction and a
        // ClickCallbackAdapter bound to enableSelectionMode.
        if (viewType == 0) {
            MediaResolver binding = MediaResolver.inflateRow(inflater, parent);
            holder = new GalleryItemHolder(binding, iconCache,
                    new ItemActionRef(2, this, ItemAdapter.class, "processItemAction",
                    "processItemAction(ILcom/evdalin/hovka/ui/adapter/ItemOptionsAction;)V", 0, 9),
                    new ClickCallbackAdapter(1, this, ItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V", 0, 11),
                    (byte) 0);
        } else if (viewType == 5) {
            View view = inflater.inflate(2131558499, parent, false);
            // missingId follows each lookup, so the exception names the first required child that
            // is not in the inflated layout.
            int missingId = 2131361956;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361956);
            if (imageView != null) {
                missingId = 2131361968;
                // This ImageView only has to exist; the binding below does not keep it.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131361968) != null) {
                    missingId = 2131362133;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362133);
                    if (textView != null) {
                        missingId = 2131362345;
                        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362345);
                        if (button != null) {
                            // The holder is returned here directly, bypassing the shared return at
                            // the end.
                            MediaResolver binding = new MediaResolver((SquareCardLayout) view, imageView, textView, button);
                            return new GalleryItemHolder(binding, iconCache,
                                    new ItemActionRef(2, this, ItemAdapter.class, "processItemAction",
                                    "processItemAction(ILcom/evdalin/hovka/ui/adapter/ItemOptionsAction;)V", 0, 10),
                                    new ClickCallbackAdapter(1, this, ItemAdapter.class, "enableSelectionMode",
                                    "enableSelectionMode(I)V", 0, 12));
                        }
                    }
                }
            }
            // Reached only when a lookup above failed; getResourceName turns missingId into a
            // readable name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == 1) {
            // Compact layout for DeletionChange items. This ItemHolder constructor binds through
            // its default case, which casts the item to DeletionChange.
            MediaResolver binding = MediaResolver.inflateCompact(inflater, parent);
            holder = new ItemHolder(binding,
                    new ItemActionRef(2, this, ItemAdapter.class, "processItemAction",
                    "processItemAction(ILcom/evdalin/hovka/ui/adapter/ItemOptionsAction;)V", 0, 11),
                    new ClickCallbackAdapter(1, this, ItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V", 0, 13));
        } else if (viewType == 6) {
            View view = inflater.inflate(2131558508, parent, false);
            int missingId = 2131362308;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362308);
            if (textView != null) {
                missingId = 2131362310;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362310);
                if (textView2 != null) {
                    missingId = 2131362345;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362345);
                    if (button != null) {
                        // Uses the ItemHolder constructor with the trailing byte, which binds
                        // DeletionChange fields, matching the items getItemViewType sends to type
                        // 6.
                        SquareCardBinding binding = new SquareCardBinding((SquareCardLayout) view, textView, textView2, button);
                        return new ItemHolder(binding,
                                new ItemActionRef(2, this, ItemAdapter.class, "processItemAction",
                                "processItemAction(ILcom/evdalin/hovka/ui/adapter/ItemOptionsAction;)V", 0, 12),
                                new ClickCallbackAdapter(1, this, ItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V",
                                0, 14), (byte) 0);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            KeyStore previewLoader = this.previewLoader;
            if (viewType == 2) {
                CardRowBinding binding = CardRowBinding.inflate(inflater, parent);
                holder = new FileRowHolder(binding, previewLoader,
                        new ItemActionRef(2, this, ItemAdapter.class, "processItemAction",
                        "processItemAction(ILcom/evdalin/hovka/ui/adapter/ItemOptionsAction;)V", 0, 13),
                        new ClickCallbackAdapter(1, this, ItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V", 0, 5));
            } else if (viewType == 7) {
                View view = inflater.inflate(2131558502, parent, false);
                // The regular RenameChange layout needs only this one ImageView; if it is missing,
                // the exception names it at once.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362174);
                if (imageView == null) {
                    String resourceName = view.getResources().getResourceName(2131362174);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                PreviewBinding binding = new PreviewBinding((SquareCardLayout) view, 5, imageView);
                holder = new GalleryItemHolder(binding, previewLoader,
                        new ItemActionRef(2, this, ItemAdapter.class, "processItemAction",
                        "processItemAction(ILcom/evdalin/hovka/ui/adapter/ItemOptionsAction;)V", 0, 4),
                        new ClickCallbackAdapter(1, this, ItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V", 0, 6));
            } else if (viewType == 3) {
                CardRowBinding binding = CardRowBinding.inflate(inflater, parent);
                holder = new FileRowHolder(binding, previewLoader,
                        new ItemActionRef(2, this, ItemAdapter.class, "processItemAction",
                        "processItemAction(ILcom/evdalin/hovka/ui/adapter/ItemOptionsAction;)V", 0, 5),
                        new ClickCallbackAdapter(1, this, ItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V", 0, 7),
                        (byte) 0);
            } else if (viewType == 8) {
                MediaResolver binding = MediaResolver.inflateGrid(inflater, parent);
                holder = new GalleryItemHolder(binding, previewLoader,
                        new ItemActionRef(2, this, ItemAdapter.class, "processItemAction",
                        "processItemAction(ILcom/evdalin/hovka/ui/adapter/ItemOptionsAction;)V", 0, 6),
                        new ClickCallbackAdapter(1, this, ItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V", 0, 8));
            } else if (viewType == 9) {
                View view = inflater.inflate(2131558497, parent, false);
                int missingId = 2131361967;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131361967) != null) {
                    missingId = 2131362104;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362104);
                    if (textView != null) {
                        missingId = 2131362108;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362108);
                        if (textView2 != null) {
                            missingId = 2131362345;
                            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362345);
                            if (button != null) {
                                // Regular layout for items that match no class above. The
                                // ItemHolder constructor without the byte binds them as
                                // ItemChange, so items reaching type 9 must be ItemChange.
                                SquareCardBinding binding = new SquareCardBinding((SquareCardLayout) view, textView, textView2, button);
                                return new ItemHolder(binding,
                                        new ItemActionRef(2, this, ItemAdapter.class, "processItemAction",
                                        "processItemAction(ILcom/evdalin/hovka/ui/adapter/ItemOptionsAction;)V",
                                        0, 7),
                                        new ClickCallbackAdapter(1, this, ItemAdapter.class, "enableSelectionMode",
                                        "enableSelectionMode(I)V", 0, 9));
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                // Reached for view type 4, the compact layout for items that match no class.
                // ItemHolder binds this layout as an ItemChange.
                BackupState binding = BackupState.inflate(inflater, parent);
                holder = new ItemHolder(binding,
                        new ItemActionRef(2, this, ItemAdapter.class, "processItemAction",
                        "processItemAction(ILcom/evdalin/hovka/ui/adapter/ItemOptionsAction;)V", 0, 8),
                        new ClickCallbackAdapter(1, this, ItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V", 0, 10));
            }
        }
        return holder;
    }

    /**
     * Leaves selection mode: tells selectable FALSE, clears the flag and every selected item, then
     * rebinds all rows so the checks clear and the options buttons come back. Unlike
     * enableSelectionMode, it runs even when selection mode is already off.
     */
    public final void clearSelection() {
        this.selectable.invoke(Boolean.FALSE);
        this.byTab = false;
        this.selected.clear();
        notifyDataSetChanged();
    }
}
