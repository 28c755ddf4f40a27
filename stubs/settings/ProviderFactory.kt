// Bridges androidx.datastore.core.DataStoreFactory.create(serializer, produceFile).
package settings

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import java.io.File

object ProviderFactory {
    @JvmStatic
    fun <T> create(serializer: Serializer<T>, produceFile: () -> File): AppSettings<T> =
        AppSettings(DataStoreFactory.create(serializer = serializer, produceFile = produceFile))
}
