/*
 * Suspend block that loads the view model's current list and then publishes its items' state
 * through a ShoppingFlowCollector of kind 0.
 */
package app.shopping

import app.shopping.data.ShoppingList

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ListLoadCoroutine(
    private val repository: ShoppingListViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        lateinit var listRef: ShoppingList

        // The list is fetched first so the collector can label every state with its name.
        listRef = repository.dao.list(repository.listId)
        val items = repository.dao.items(repository.listId)

        // collect returns only once the items flow completes.
        items.collect(ShoppingFlowCollector(repository, 0, listRef))
    }
}
