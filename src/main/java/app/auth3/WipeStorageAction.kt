package app.auth3

import O6.G_2
import kotlinx.coroutines.withContext

/**
 * Action: turns the shopping-list setting on, then resets the stored settings.
 */
internal suspend fun SecurityViewModel.wipeStorageAction() {
    // The setting write completes on G_2.b before the settings reset starts.
    withContext(G_2.b) { security.setShoppingListEnabled(true) }
    settings.update { reset() }
}
