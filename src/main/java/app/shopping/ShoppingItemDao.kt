package app.shopping

import app.shopping.data.ShoppingItem
import app.shopping.data.ShoppingList
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/** The DAO of shopping.db (ShoppingDatabase.shoppingDao()); its Room implementation is storage.ShoppingItemDao. */
interface ShoppingItemDao {
    /** The list listId with its item count. */
    suspend fun list(listId: UUID): ShoppingList

    /** The items of list listId, emitted again on every change of table shopping_item. */
    fun items(listId: UUID): Flow<List<ShoppingItem>>

    /** Every list with its item count, emitted again on every change of either table. */
    fun lists(): Flow<List<ShoppingList>>

    /** Stores a new list; its itemCount is counted, not stored. */
    suspend fun insertList(list: ShoppingList)

    /** Removes the list and the items in it. */
    suspend fun deleteList(list: ShoppingList)

    suspend fun insert(item: ShoppingItem)

    suspend fun update(item: ShoppingItem)

    suspend fun delete(item: ShoppingItem)

    /** Empties shopping.db: every item and every list (delete-all-data, erase PIN). */
    suspend fun deleteAll()
}
