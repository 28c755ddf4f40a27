/*
 * Handles a revoked camera permission by turning off the anti-thief setting and logging a
 * missing_permission entry.
 */
package app.auth2

import app.security.setAntiThiefEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportCameraRevoked(authViewModel: AuthViewModel) {
    D4.b_2.a().c(RuntimeException("Camera permission revoked"))
    // The settings write runs on the IO dispatcher.
    withContext(Dispatchers.IO) {
        setAntiThiefEnabled(false, authViewModel.securitySettings)
    }
    authViewModel.authenticationLogger.insertIntruderLog("missing_permission")
}
