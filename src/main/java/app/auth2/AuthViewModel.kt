package app.auth2

import androidx.lifecycle.ViewModel
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.filecopy.IntruderStorageHelper
import app.auth.PinAuthenticator
import app.feedback.TaskRunner
import app.media2.AuthLogRepository
import app.security.LockoutManager
import app.security.SubscriptionManager
import app.security.SubscriptionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * Holds the auth UI state and the typed PIN, and the UI state starts as Idle.
 */
class AuthViewModel @JvmOverloads constructor(val authStatusReporter: PinAuthenticator, val securitySettings: SubscriptionStore, val authBlocker: LockoutManager, val authenticationLogger: AuthLogRepository, val sessionManager: SubscriptionManager, val analyticsTracker: AnalyticsTracker, val intruderStorage: IntruderStorageHelper? = null) : ViewModel() {
    @JvmField val uiState = MutableStateFlow<ProtectionState>(Idle)
    @JvmField val delayedAction = lazy(TaskRunner(4, this))
    @JvmField val pinInput = StringBuilder()

    suspend fun resolveAuthState() {
        // Once the PIN screen is showing, it stays and the biometric preference is not read again.
        if (this.uiState.value is PinState) {
            updatePinState()
            return
        }
        val settings = this.securitySettings.dataStore.data.first()
        // A running lockout keeps its countdown (a resume or a new start comes during it); onBlockLifted asks again.
        if (this.uiState.value is Blocked) return
        if (settings.isBiometryEnabled) {
            this.uiState.value = BiometricRequested
        } else {
            updatePinState()
        }
    }

    fun updatePinState() {
        // For example, a length of 3 gives (3, false) and a length of 4 gives (4, true).
        this.uiState.value = EnteringPin(this.pinInput.length, this.pinInput.length >= 4)
    }

    /** The lock screen's name for [uiState]. */
    val stateFlow get() = uiState

    /** No lockout is running: show the biometric prompt or the PIN pad. */
    suspend fun resumeEntering() = resolveAuthState()

    /** A lockout countdown has ended: ask for the PIN (or biometrics) again. */
    suspend fun onBlockLifted() {
        if (uiState.value is Blocked) uiState.value = Idle
        resolveAuthState()
    }

    suspend fun reportCameraRevoked() = app.auth2.reportCameraRevoked(this)

    /**
     * A photo taken by the front camera after a wrong PIN. It is kept as a JPEG in the app-private
     * intruder directory and logged; a failed capture (null) leaves nothing to keep.
     */
    fun onIntruderCaptured(photo: Bitmap?) {
        val directory = intruderStorage?.storageDir ?: return
        if (photo == null) return
        viewModelScope.launch {
            val fileName = withContext(Dispatchers.IO) {
                val name = "${UUID.randomUUID()}.jpg"
                File(directory, name).outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                name
            }
            logIntruderPhoto(this@AuthViewModel, fileName)
        }
    }

    companion object {
        /** Checks the typed PIN (see [pinAuthFlow]), for the Java continuation that resumes it. */
        @JvmStatic
        suspend fun processResult(viewModel: AuthViewModel) = pinAuthFlow(viewModel)
    }
}
