/*
 * Records a failed-authentication reason through the repository's intruder log.
 */
package app.auth2

suspend fun logAuthFailure(authViewModel: AuthViewModel, reason: String) {
    authViewModel.authenticationLogger.insertIntruderLog(reason)
}
