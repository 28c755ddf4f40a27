// Bridges androidx.datastore.core.DataStore (datastore-core): b() is its data flow and a(transform)
// its updateData, under their shrunk names. Wraps a real DataStore.
package u0

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

open class k_2<T>(private val store: DataStore<T>) : DataStore<T> by store {
    fun b(): Flow<T> = store.data

    suspend fun a(transform: suspend (T) -> T): T = store.updateData(transform)
}
