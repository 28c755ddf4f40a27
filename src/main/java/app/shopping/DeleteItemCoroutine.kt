package app.shopping

import app.shopping.data.ShoppingItem

class DeleteItemCoroutine(
    private val repository: ShoppingDatabase2,
    private val item: ShoppingItem,
) {
    /**
     * Deletes the item captured at construction, not a reloaded copy.
     */
    suspend fun run() {
        repository.dao.delete(item)
    }
}
