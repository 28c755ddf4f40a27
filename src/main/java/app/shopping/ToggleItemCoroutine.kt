package app.shopping

import app.shopping.data.ShoppingItem

class ToggleItemCoroutine(
    private val repository: ShoppingDatabase2,
    private val item: ShoppingItem,
) {
    suspend fun run() {
        // Copy with only checked inverted; the passed item stays unchanged.
        val target = ShoppingItem(
            item.uid, item.listId, item.name, item.amount, item.amountType, !item.checked
        )
        repository.dao.update(target)
    }
}
