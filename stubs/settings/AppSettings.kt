// Bridges androidx.datastore.core.DataStore (one settings DataStore of the singleton component); a
// u0.k_2 as well, so both short names of a DataStore accept it.
package settings

import androidx.datastore.core.DataStore

open class AppSettings<T>(store: DataStore<T>) : u0.k_2<T>(store)
