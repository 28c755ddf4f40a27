/*
 * Acts on a ShoppingItem passed to b, choosing by the action fixed at construction. It builds
 * either a ToggleItemCoroutine or a DeleteItemCoroutine from the fragment's ShoppingListViewModel
 * and the item, then hands it to x.r.
 */
package app.shopping;

import D6.l_2;
import E6.h_2;
import O6.x;
import app.shopping.data.ShoppingItem;
import q6.u_2;

import androidx.lifecycle.T_2;

import com.evdalin.hovka.shopping.ui.items.ShoppingItemsFragment;

public final class ShoppingItemActionHandler implements l_2 {

    public final int action;

    public final ShoppingItemsFragment fragment;

    public ShoppingItemActionHandler(ShoppingItemsFragment shoppingItemsFragment, int action) {
        this.action = action;
        this.fragment = shoppingItemsFragment;
    }

    @Override // D6.l_2
    public final Object b(Object obj) {
        // 0: toggle the item, otherwise: delete it
        switch (this.action) {
            case 0:
                // The argument is cast straight to ShoppingItem, so callers must pass one; any
                // other type throws ClassCastException.
                ShoppingItem it = (ShoppingItem) obj;
                h_2.e(it, "it");
                // The view model is fetched from the fragment on every call rather than held in a
                // field.
                ShoppingListViewModel viewModel = (ShoppingListViewModel) this.fragment.viewModel.getValue();
                x.r(T_2.g(viewModel), null, 0, new ToggleItemCoroutine(viewModel, it, null), 3);
                return u_2.a;
            default:
                ShoppingItem it2 = (ShoppingItem) obj;
                h_2.e(it2, "it");
                ShoppingListViewModel viewModel2 = (ShoppingListViewModel) this.fragment.viewModel.getValue();
                x.r(T_2.g(viewModel2), null, 0, new DeleteItemCoroutine(viewModel2, it2, null), 3);
                return u_2.a;
        }
    }
}
