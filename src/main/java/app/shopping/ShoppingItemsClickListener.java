/*
 * Handles two fragment-level clicks, chosen by the action fixed at construction. Action 0 calls
 * n() on the result of a_2.k for the fragment. Any other action builds a fresh AddEntryFragment
 * carrying the current list id.
 */
package app.shopping;

import a.a_2;

import android.os.Bundle;
import android.view.View;

import com.evdalin.hovka.shopping.ui.items.ShoppingItemsFragment;

public final class ShoppingItemsClickListener implements View.OnClickListener {

    public final int action;

    public final ShoppingItemsFragment fragment;

    public ShoppingItemsClickListener(ShoppingItemsFragment shoppingItemsFragment, int action) {
        this.action = action;
        this.fragment = shoppingItemsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: navigate back, otherwise: open the add-item sheet
        switch (this.action) {
            case 0:
                a_2.k(this.fragment).n();
                break;
            default:
                AddEntryFragment addShoppingItemBottomSheet = new AddEntryFragment();
                Bundle bundle = new Bundle();
                ShoppingItemsFragment shoppingItemsFragment = this.fragment;
                // The UUID is read from the fragment's nav args at click time and stored as a
                // Serializable under "listId". The sheet is shown on the child fragment manager
                // with tag "AddShoppingItemBottomSheet", and each click creates a new instance.
                bundle.putSerializable("listId", ((ShoppingItemsFragmentArgs) shoppingItemsFragment.navArgs.getValue()).listId);
                addShoppingItemBottomSheet.X(bundle);
                addShoppingItemBottomSheet.f0(shoppingItemsFragment.getChildFragmentManager(), "AddShoppingItemBottomSheet");
                break;
        }
    }
}
