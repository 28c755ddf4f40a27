package app.auth3

import O6.G_2
import app.filecopy.AppSettings
import kotlinx.coroutines.withContext

/**
 * Action: turns the shopping-list setting on, then marks the shopping tutorial as passed.
 */
internal suspend fun SecurityViewModel.wipeStorageAction() {
    // The setting write completes on G_2.b before the settings reset starts.
    withContext(G_2.b) { security.setShoppingListEnabled(true) }
    appSettings.updateData { AppSettings.copy(it, false, true, 0L, false, 0, 29) }
}
