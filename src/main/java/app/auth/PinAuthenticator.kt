/*
 * Checks a PIN through one of two back ends and, on a match, updates shared session state held by
 * sessionManager and authBlocker. authenticate picks the path by AuthMode and marks the session
 * ACTIVE only when that path returns SUCCESS. The PIN path maps AuthResult to PinResult and sets
 * activeState to true only for a FAKE match.
 */
package app.auth

import app.security.LockoutManager
import app.security.SubscriptionManager
import app.security.SubscriptionState
import app.util.wrap.TaggedHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics as Crashlytics
import app.archive.ArchiveManager

class PinAuthenticator(
    private val pinRepository: ArchiveManager,
    private val pinStore: TaggedHolder,
    private val sessionManager: SubscriptionManager,
    private val authBlocker: LockoutManager
) {

    /**
     * Non-success results return at once, leaving session and lockout state untouched; only
     * success clears activeState and reports true to authBlocker.
     */
    suspend fun unlockWithPin(pin: String): PinResult {
        val result = pinStore.authenticateBiometric(pin)
        if (result != PinResult.SUCCESS) {
            return result
        }
        sessionManager.activeState.value = false
        authBlocker.refreshLockout(true)
        return result
    }

    suspend fun attemptPinLogin(pin: String): PinResult {
        val result = pinRepository.verifyPin(pin)
        // Every attempt is reported to the auth blocker, failed ones as false
        authBlocker.refreshLockout(result != AuthResult.FAILED)
        Crashlytics.getInstance().log("Pin auth attempt with result: ${result.name}")
        // MASTER and FAKE both yield SUCCESS and differ only in activeState, false versus true.
        return when (result) {
            AuthResult.FAILED -> PinResult.FAILED
            AuthResult.MASTER -> {
                sessionManager.activeState.value = false
                PinResult.SUCCESS
            }

            AuthResult.FAKE -> {
                sessionManager.activeState.value = true
                PinResult.SUCCESS
            }
        }
    }

    suspend fun authenticate(authMode: AuthMode, pin: String): PinResult {
        val result = when (authMode) {
            AuthMode.PIN -> attemptPinLogin(pin)
            AuthMode.BIOMETRICS -> unlockWithPin(pin)
        }
        // A FAKE match also reaches here, so state becomes ACTIVE for it too.
        if (result == PinResult.SUCCESS) {
            sessionManager.state = SubscriptionState.ACTIVE
        }
        return result
    }
}
