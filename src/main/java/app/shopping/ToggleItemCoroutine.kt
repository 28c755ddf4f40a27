/*
 * Suspend block that flips an item's purchased flag and writes the item back through the view
 * model's dao.
 */
package app.shopping

import app.shopping.data.ShoppingItem

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ToggleItemCoroutine(
    private val repository: ShoppingListViewModel,
    private val item: ShoppingItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        // Every other field is copied unchanged and only purchased is inverted, so false becomes
        // true and true becomes false.
        val target = ShoppingItem(
            item.id, item.listId, item.name, item.amount, item.unit, !item.purchased
        )
        repository.dao.update(target)
    }
}
