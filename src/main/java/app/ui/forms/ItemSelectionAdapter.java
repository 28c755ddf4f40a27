/*
 * Shows shopping lists in a RecyclerView, each row with a name and a checkbox, and tracks which
 * lists are selected. Each holder is given a ClickCallbackAdapter with caseId 0, which flips a
 * list's membership in selectedItems. onBindViewHolder reads selectionMode and that set to show
 * and tick the checkbox. Both are plain fields, so a change to either appears only when rows are
 * bound again.
 */
package app.ui.forms;

import app.shopping.ShoppingItemDiffCallback;
import app.shopping.data.ShoppingList;
import bindings.ArchiveManager;

import com.evdalin.hovka.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

public final class ItemSelectionAdapter extends ListAdapter {
    /**
     * A single callback object shared by all instances and handed to ListAdapter for diffing
     * submitted lists.
     */
    public static final ShoppingItemDiffCallback diffCallback = new ShoppingItemDiffCallback(1);
    public final Function1 onItemClick;
    public boolean selectionMode;
    /**
     * LinkedHashSet keeps insertion order, so copying it with toList, as
     * ShoppingListsClickListener does, yields the lists in the order they were selected.
     */
    public final LinkedHashSet selectedItems;

    public ItemSelectionAdapter(ActionHandler onItemClick) {
        super(diffCallback);
        this.onItemClick = onItemClick;
        this.selectedItems = new LinkedHashSet();
    }

    /** The list at position; public for the row click handlers (ActionHandler 0, ClickCallbackAdapter 0). */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    /** getItem under the name ActionHandler reads it by. */
    public final Object h(int position) {
        return getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckItemViewHolder holder2 = (CheckItemViewHolder) holder;

        Object list = getItem(position);

        Intrinsics.checkNotNullExpressionValue(list, "getItem(...)");
        ShoppingList item = (ShoppingList) list;
        boolean selectionMode = this.selectionMode;
        // The checkbox is GONE (8) outside selection mode, and its checked state mirrors
        // membership in selectedItems.
        boolean selected = this.selectedItems.contains(getItem(position));

        ArchiveManager binding = holder2.binding;

        MaterialCheckBox selectionBox = (MaterialCheckBox) binding.selectionBox;
        Intrinsics.checkNotNullExpressionValue(selectionBox, "selectionBox");
        selectionBox.setVisibility(selectionMode ? 0 : 8);
        ((MaterialCheckBox) binding.selectionBox).setChecked(selected);
        ((TextView) binding.itemName).setText(item.name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int p1) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_item, parent, false);
        // i holds the id currently being looked up, so if a view is missing, the exception below
        // names the first missing one.
        int i = R.id.item_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.item_name);
        if (textView != null) {
            i = R.id.selection_box;
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, R.id.selection_box);
            if (materialCheckBox != null) {
                ArchiveManager binding = new ArchiveManager((LinearLayout) inflate, textView, materialCheckBox, 14, false);
                // The holder receives the binding, an arity-1 reference with caseId 0 that toggles
                // selection on this adapter, and ActionHandler(0, this).
                return new CheckItemViewHolder(binding, new ClickCallbackAdapter(1, this, ItemSelectionAdapter.class, "changeItemSelection", "changeItemSelection(I)V", 0, 0), new ActionHandler(0, this));
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
