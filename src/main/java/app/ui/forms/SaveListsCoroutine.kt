package app.ui.forms

import app.shopping.data.ShoppingList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the selection of the shopping-lists screen (its delete button, ShoppingListsClickListener
 * 3): each selected list is removed with its items. The lists screen updates through the DAO's flow.
 */
class SaveListsCoroutine(
    private val lists: List<*>,
    private val viewModel: ShoppingItemsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        for (list in lists) {
            viewModel.shoppingItemsDao.deleteList(list as ShoppingList)
        }
    }
}
