package app.auth2

import app.shopping.StateCollector

suspend fun observeSessionTimeout(authViewModel: AuthViewModel) {
    // This suspends for as long as the lockout flow emits, and each value goes to the collector.
    authViewModel.authBlocker.lockoutFlow.collect(StateCollector(5, authViewModel))
}
