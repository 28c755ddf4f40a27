/*
 * Holds the shopping item DAO for this view model and rejects a null DAO at construction by
 * throwing.
 */
package app.shopping;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingViewModel extends ViewModel {
    public final ShoppingItemDao dao;

    public ShoppingViewModel(ShoppingItemDao shoppingItemsDao) {
        Intrinsics.checkNotNullParameter(shoppingItemsDao, "shoppingItemsDao");
        this.dao = shoppingItemsDao;
    }
}
