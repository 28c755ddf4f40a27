package app.ui.forms

import app.shopping.data.ShoppingList
import app.shoppinglists.SubmitDone
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Creates the shopping list named [name] (the name-entry sheet's confirm, ClickActionListener 0),
 * then reports SubmitDone, which closes the sheet.
 */
class SubmitNameJob(
    private val viewModel: NameEntryViewModel,
    private val name: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A new list has no items yet; the count is read from shopping_item, not stored.
        viewModel.itemsDao.insertList(ShoppingList(UUID.randomUUID(), name.trim(), 0))
        viewModel.mutableState.value = SubmitDone
    }
}
