package app.shopping

import app.shopping.data.ShoppingList

class ListLoadCoroutine(
    private val repository: ShoppingDatabase2,
) {
    suspend fun run() {
        lateinit var listRef: ShoppingList

        // The list is read once, so every later item emission reuses this name.
        listRef = repository.dao.list(repository.listId)
        val items = repository.dao.items(repository.listId)

        items.collect(ShoppingFlowCollector(repository, 0, listRef))
    }
}
