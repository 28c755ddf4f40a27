package app.ui.forms

import app.shopping.StateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the shopping-lists screen's state up to date (TaskRunner 2): every change of the lists goes
 * through StateCollector 3, which publishes Empty or the filled list.
 */
class ShoppingItemsLoadCoroutine(
    private val viewModel: ShoppingItemsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.shoppingItemsDao.lists().collect(StateCollector(3, viewModel))
    }
}
