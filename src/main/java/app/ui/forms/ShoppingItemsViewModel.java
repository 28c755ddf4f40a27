/*
 * Holds the shopping DAO and analytics tracker, plus a uiState flow that starts at
 * ShoppingItemsState.Initial. ShoppingListsClickListener launches SaveListsCoroutine with this
 * view model in its scope.
 */
package app.ui.forms;

import app.shopping.ShoppingItemDao;
import app.feedback.TaskRunner;
import app.analytics.AnalyticsTracker;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ShoppingItemsViewModel extends ViewModel {
    public final q6.j_2 lazyState;
    public final AnalyticsTracker analyticsTracker;
    public final ShoppingItemDao shoppingItemsDao;
    public final MutableStateFlow uiState;

    public ShoppingItemsViewModel(ShoppingItemDao shoppingItemsDao, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(shoppingItemsDao, "shoppingItemsDao");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.shoppingItemsDao = shoppingItemsDao;
        this.analyticsTracker = analyticsTracker;
        this.uiState = StateFlowKt.MutableStateFlow(ShoppingItemsState.Initial);

        // Created after the DAO, tracker and uiState are assigned, so the TaskRunner receives a
        // view model whose other fields are all set.
        this.lazyState = new q6.j_2(new TaskRunner(2, this));
    }
}
