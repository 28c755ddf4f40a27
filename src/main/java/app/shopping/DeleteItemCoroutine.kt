/*
 * Suspend block that deletes one shopping item through the view model's dao; invoke ignores its
 * scope and simply runs run().
 */
package app.shopping

import app.shopping.data.ShoppingItem

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteItemCoroutine(
    private val repository: ShoppingListViewModel,
    private val item: ShoppingItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        repository.dao.delete(item)
    }
}
