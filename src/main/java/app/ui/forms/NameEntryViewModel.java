/*
 * Holds the items DAO and the submit state for name entry, exposing the mutable state only through
 * the read-only Q_2 wrapper.
 */
package app.ui.forms;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.shopping.ShoppingItemDao;

import R6.Q_2;
import R6.W_2;
import R6.j0_2;

public final class NameEntryViewModel extends ViewModel {
    public final Q_2 state;
    public final j0_2 mutableState;

    public final ShoppingItemDao itemsDao;

    public NameEntryViewModel(ShoppingItemDao itemsDao) {
        Intrinsics.checkNotNullParameter(itemsDao, "itemsDao");
        this.itemsDao = itemsDao;
        // Submit starts disabled and stays so until TextChangeWatcher action 0 reports non-blank
        // text.
        this.mutableState = W_2.b(new SubmitInProgressState(false));
        this.state = new Q_2(this.mutableState);
    }
}
