/*
 * Backs a RecyclerView list of trashed SyncChange items that can switch into a multi-select mode.
 * getItemViewType picks one of four row kinds from the item's class, and onCreateViewHolder builds
 * the matching holder, handing it an ItemActionRef and a ClickCallbackAdapter that point back at
 * this adapter. onBindViewHolder passes each holder the item, the selection flag, its checked
 * state and the shared previewLoader. Row actions come back through processItemAction, which
 * either toggles selection or forwards to itemActionCallback, and the second reference is built
 * naming enableSelectionMode. The selectionMode flag and the selectedItems set are shared adapter
 * state, and both methods that assign selectionMode report the new value through
 * selectionModeCallback first.
 */
package app.folder.adapter;

import androidx.recyclerview.widget.ListAdapter;
import recycler.DiffListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.media5.DeletionChange;
import app.media.ImageItem;
import app.media5.KeyStore;
import app.media5.SyncChange;
import app.media.VideoItem;
import app.shopping.ShoppingItemDiffCallback;
import app.ui.binding.CardRowBinding;
import app.ui.forms.ClickCallbackAdapter;
import cards.MediaResolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import rows.BackupState;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.LinkedHashSet;

public final class BinItemAdapter extends DiffListAdapter {
    /**
     * Single shared instance passed to the superclass constructor; the argument 2 selects which
     * variant of ShoppingItemDiffCallback is used.
     */
    public static final ShoppingItemDiffCallback DIFF_CALLBACK = new ShoppingItemDiffCallback(2);
    /**
     * Passed unchanged to every holder's bind call.
     */
    public final KeyStore previewLoader;
    /**
     * Receives TRUE when selection mode starts and FALSE from clearSelection, before the flag
     * changes and before rows rebind.
     */
    public final Function1 selectionModeCallback;
    /**
     * Receives (item, action) for every row action that is not consumed as a selection toggle.
     */
    public final Function2 itemActionCallback;
    public boolean selectionMode;
    /**
     * Items currently checked, matched by the items' equals/hashCode; emptied as a whole only by
     * clearSelection.
     */
    public final LinkedHashSet selectedItems;

    public BinItemAdapter(ItemActionRef itemActionRef, ClickCallbackAdapter clickCallbackAdapter, KeyStore keyStore) {
        super(DIFF_CALLBACK);
        // Only the preview loader is null-checked; the two callbacks are stored as given.
        Intrinsics.checkNotNullParameter(keyStore, "previewLoader");
        this.itemActionCallback = itemActionRef;
        this.selectionModeCallback = clickCallbackAdapter;
        this.previewLoader = keyStore;
        this.selectedItems = new LinkedHashSet();
    }

    /**
     * Starts selection from a row: a no-op when already selecting, otherwise it announces the
     * mode, makes the item at position the first selection and rebinds every row.
     */
    public static void enableSelectionMode(BinItemAdapter binItemAdapter, int position) {
        if (binItemAdapter.selectionMode) {
            return;
        }
        Boolean bool = Boolean.TRUE;
        binItemAdapter.selectionModeCallback.invoke(bool);
        binItemAdapter.selectionMode = true;
        LinkedHashSet linkedHashSet = binItemAdapter.selectedItems;
        Object item = binItemAdapter.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        linkedHashSet.add(item);
        // A full rebind rather than notifyItemChanged, because selectionMode changes how every
        // visible row is drawn, not just the pressed one.
        binItemAdapter.notifyDataSetChanged();
    }

    /** enableSelectionMode under the name the selection callbacks (ClickCallbackAdapter) call. */
    public static void enableSelectionMode2(BinItemAdapter binItemAdapter, int position) {
        enableSelectionMode(binItemAdapter, position);
    }

    /**
     * A SELECT while selecting toggles that row; any other case, including non-SELECT actions
     * during selection mode, goes to itemActionCallback. Example: while selecting, a SELECT on
     * position 3 whose item is already in selectedItems removes it and rebinds only row 3.
     */
    public static void processItemAction(BinItemAdapter binItemAdapter, int position, TrashAction trashAction) {
        if (binItemAdapter.selectionMode && trashAction == TrashAction.SELECT) {
            if (binItemAdapter.selectionMode) {
                SyncChange syncChange = (SyncChange) binItemAdapter.getItem(position);
                LinkedHashSet linkedHashSet = binItemAdapter.selectedItems;
                // Toggle the item's selection
                if (!linkedHashSet.remove(syncChange)) {
                    Intrinsics.checkNotNull(syncChange);
                    linkedHashSet.add(syncChange);
                }
                // Only this row's checked state changed, so a single-item notify is enough.
                binItemAdapter.notifyItemChanged(position);
                return;
            }
            return;
        }
        Object item = binItemAdapter.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        binItemAdapter.itemActionCallback.invoke(item, trashAction);
    }

    @Override
    public final int getItemViewType(int position) {
        // ImageItem maps to 1, DeletionChange to 0, VideoItem to 2 and anything else to 3;
        // onCreateViewHolder relies on the same numbers.
        SyncChange syncChange = (SyncChange) getItem(position);
        if (syncChange instanceof ImageItem) {
            return 1;
        }
        if (syncChange instanceof DeletionChange) {
            return 0;
        }
        return syncChange instanceof VideoItem ? 2 : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only BaseTrashHolder subclasses.
        BaseTrashHolder baseTrashHolder = (BaseTrashHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Checked state is looked up by equality on each bind, so after a list update an item
        // equal to a selected one stays checked at its new position.
        baseTrashHolder.bind((SyncChange) item, this.selectionMode, this.selectedItems.contains(getItem(position)), this.previewLoader);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseTrashHolder cardViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Types 1 and 2 use a CardRowBinding row in TrashItemHolder (type 2 with an extra byte
        // argument); type 0 and the fallback use CardViewHolder with MediaResolver and BackupState
        // bindings. Each gets ItemActionRef variant 0–3 calling processItemAction.
        if (viewType == 1) {
            CardRowBinding cardRowBinding = CardRowBinding.inflate(layoutInflater, viewGroup);
            cardViewHolder = new TrashItemHolder(cardRowBinding, new ItemActionRef(2, this, BinItemAdapter.class, "processItemAction", "processItemAction(ILcom/evdalin/hovka/ui/adapter/BinItemOptionsAction;)V", 0, 0), new ClickCallbackAdapter(1, this, BinItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V", 0, 1));
        } else if (viewType == 0) {
            MediaResolver mediaResolver = MediaResolver.inflate(layoutInflater, viewGroup);
            cardViewHolder = new CardViewHolder(mediaResolver, new ItemActionRef(2, this, BinItemAdapter.class, "processItemAction", "processItemAction(ILcom/evdalin/hovka/ui/adapter/BinItemOptionsAction;)V", 0, 1), new ClickCallbackAdapter(1, this, BinItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V", 0, 2));
        } else if (viewType == 2) {
            CardRowBinding cardRowBinding = CardRowBinding.inflate(layoutInflater, viewGroup);
            cardViewHolder = new TrashItemHolder(cardRowBinding, new ItemActionRef(2, this, BinItemAdapter.class, "processItemAction", "processItemAction(ILcom/evdalin/hovka/ui/adapter/BinItemOptionsAction;)V", 0, 2), new ClickCallbackAdapter(1, this, BinItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V", 0, 3), (byte) 0);
        } else {
            BackupState backupState = BackupState.inflate(layoutInflater, viewGroup);
            cardViewHolder = new CardViewHolder(backupState, new ItemActionRef(2, this, BinItemAdapter.class, "processItemAction", "processItemAction(ILcom/evdalin/hovka/ui/adapter/BinItemOptionsAction;)V", 0, 3), new ClickCallbackAdapter(1, this, BinItemAdapter.class, "enableSelectionMode", "enableSelectionMode(I)V", 0, 4));
        }
        return cardViewHolder;
    }

    /**
     * Leaves selection mode: reports FALSE, drops every selection and rebinds all rows. It has no
     * early return, so calling it when not selecting still fires the callback.
     */
    public final void clearSelection() {
        Boolean bool = Boolean.FALSE;
        this.selectionModeCallback.invoke(bool);
        this.selectionMode = false;
        this.selectedItems.clear();
        notifyDataSetChanged();
    }
}
