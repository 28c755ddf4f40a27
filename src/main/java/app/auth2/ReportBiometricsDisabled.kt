/*
 * Passes the biometric mode with "false" to the authenticator.
 */
package app.auth2

import app.auth.AuthMode

suspend fun reportBiometricsDisabled(authViewModel: AuthViewModel) {
    authViewModel.authStatusReporter.authenticate(AuthMode.BIOMETRICS, "false")
}
