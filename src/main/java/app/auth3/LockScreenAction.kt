package app.auth3

import O6.G_2
import kotlinx.coroutines.withContext

/**
 * Action: lock the app immediately by turning the lock setting on.
 */
internal suspend fun IntruderPhotoViewModel.lockScreenAction() {
    // The caller suspends until the write on G_2.b completes.
    withContext(G_2.b) { securitySettings.setLockEnabled(true) }
}
