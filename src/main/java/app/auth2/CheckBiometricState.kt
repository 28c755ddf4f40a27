/*
 * Reports a biometric success to the authenticator and then marks the UI Authenticated.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import app.auth.AuthMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun checkBiometricState(authViewModel: AuthViewModel) {
    val sessionManager = authViewModel.sessionManager
    val initialState = sessionManager.activeFlow.first()
    val authenticator = authViewModel.authStatusReporter
    authenticator.authenticate(AuthMode.BIOMETRICS, "true")
    authViewModel.viewModelScope.launch {
        val newState = authViewModel.sessionManager.activeFlow.first()
        // True only when the active value read after authenticate differs from the one read before
        // it.
        authViewModel.uiState.value = Authenticated(newState != initialState)
    }
}
