/*
 * Checks the typed PIN with the authenticator and sets the UI to Authenticated or WrongPin.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import app.auth.AuthMode
import app.security.updateAuthSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun pinAuthFlow(authViewModel: AuthViewModel) {
    val inputLength = authViewModel.pinInput.length
    // Only PINs of 4 to 8 characters are checked
    if (inputLength >= 4 && inputLength < 9) {
        // Read before authenticating, so the later read can tell whether authenticate changed the
        // active value.
        var currentValue = authViewModel.sessionManager.activeFlow.first()
        val inputString = authViewModel.pinInput.toString()
        val authenticator = authViewModel.authStatusReporter
        val result = authenticator.authenticate(AuthMode.PIN, inputString)
        // Ordinal 0 is handled as success and 1 as failure; any other ordinal throws.
        when (result.ordinal) {
            0 -> {
                authViewModel.viewModelScope.launch {
                    val nextValue = authViewModel.sessionManager.activeFlow.first()
                    authViewModel.uiState.value = Authenticated(nextValue != currentValue)
                }
            }
            1 -> {
                // The typed digits are discarded before the WrongPin state is shown.
                authViewModel.pinInput.clear()
                val uiState = authViewModel.uiState
                val secureSettings = authViewModel.securitySettings
                // The settings update runs on the IO dispatcher, and WrongPin carries its result.
                val updatedSettings = withContext(Dispatchers.IO) {
                    updateAuthSettings(secureSettings)
                }
                uiState.value = WrongPin(updatedSettings)
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
