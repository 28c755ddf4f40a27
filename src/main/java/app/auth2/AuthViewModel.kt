package app.auth2

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.auth.PinAuthenticator
import app.feedback.TaskRunner
import app.media2.AuthLogRepository
import app.security.LockoutManager
import app.security.SubscriptionManager
import app.security.SubscriptionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Holds the auth UI state and the typed PIN, and the UI state starts as AuthChecking.
 */
class AuthViewModel(val authStatusReporter: PinAuthenticator, val securitySettings: SubscriptionStore, val authBlocker: LockoutManager, val authenticationLogger: AuthLogRepository, val sessionManager: SubscriptionManager, val analyticsTracker: AnalyticsTracker) : ViewModel() {
    val uiState = MutableStateFlow<AuthUiState>(AuthUiState.AuthChecking)
    val delayedAction = lazy(TaskRunner(4, this))
    val pinInput = StringBuilder()

    suspend fun resolveAuthState() {
        // Once the PIN screen is showing, it stays and the biometric preference is not read again.
        if (this.uiState.value is AuthUiState.PinRequired) {
            updatePinState()
            return
        }
        val settings = this.securitySettings.preferences.flow.first()
        if (settings.flow) {
            this.uiState.value = AuthUiState.BiometricPrompt
        } else {
            updatePinState()
        }
    }

    fun updatePinState() {
        // For example, a length of 3 gives (3, false) and a length of 4 gives (4, true).
        this.uiState.value = AuthUiState.PinState(this.pinInput.length, this.pinInput.length >= 4)
    }
}
