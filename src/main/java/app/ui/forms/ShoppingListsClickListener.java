/*
 * Handles clicks on the shopping-lists screen, and action chooses what each instance does. 0
 * enters selection mode, 1 leaves it, 2 opens the NameEntryFragment sheet, and any other value
 * saves the selected lists and then leaves selection mode.
 */
package app.ui.forms;

import O6.x;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.evdalin.hovka.shopping.ui.lists.ShoppingListsFragment;

import java.util.List;

public final class ShoppingListsClickListener implements View.OnClickListener {
    public final int action;
    public final ShoppingListsFragment fragment;

    public ShoppingListsClickListener(ShoppingListsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.setSelectionMode(true);
                return;
            case 1:
                this.fragment.setSelectionMode(false);
                return;
            case 2:
                // The tag lets the child fragment manager find this sheet by name.
                new NameEntryFragment().show(this.fragment.getChildFragmentManager(), "CreateShoppingListBottomSheet");
                return;
            default:
                ShoppingListsFragment fragment = this.fragment;

                ShoppingItemsViewModel listener = (ShoppingItemsViewModel) fragment.viewModel.getValue();
                ItemSelectionAdapter adapter = fragment.adapter;
                // If the adapter has not been set, throwUninitializedPropertyAccessException
                // throws naming shoppingListsAdapter, and nothing is saved or changed.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shoppingListsAdapter");
                    throw null;
                }

                // toList copies the selected set, in selection order, before
                // setSelectionMode(false) runs. The coroutine thus gets a fixed list that later
                // changes to selectedItems cannot alter.
                List listsList = CollectionsKt.toList(adapter.selectedItems);

                x.r(ViewModelKt.getViewModelScope(listener), null, 0, new SaveListsCoroutine(listsList, listener, null), 3);

                fragment.setSelectionMode(false);
        }
    }
}
