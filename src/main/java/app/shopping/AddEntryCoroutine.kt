package app.shopping

import app.shopping.data.ShoppingItem
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Adds one item to list [listId] (the add-item sheet's submit, ClickHandler 2). */
class AddEntryCoroutine(
    private val repository: ShoppingViewModel,
    private val listId: UUID,
    private val name: String,
    private val amount: Double,
    private val unit: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /** A new item starts unchecked, under a fresh random id. */
    suspend fun run() {
        repository.dao.insert(ShoppingItem(UUID.randomUUID(), listId, name, amount, unit, false))
    }
}
