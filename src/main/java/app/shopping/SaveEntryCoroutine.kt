/*
 * Inserts a new item with a random id and a false flag into the given list, on the view model's
 * scope.
 */
package app.shopping

import androidx.lifecycle.viewModelScope
import app.shopping.data.ShoppingItem
import java.util.UUID
import kotlinx.coroutines.launch

fun ShoppingViewModel.saveEntry(listId: UUID, type: String, amount: Double, description: String) = viewModelScope.launch {
    dao.insert(ShoppingItem(UUID.randomUUID(), listId, type, amount, description, false))
}
