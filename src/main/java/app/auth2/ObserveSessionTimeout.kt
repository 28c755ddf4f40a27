package app.auth2

import app.shopping.StateCollector
import app.ui.callbacks.CoroutineBlock
import kotlin.coroutines.Continuation

suspend fun observeSessionTimeout(authViewModel: AuthViewModel) {
    // This suspends for as long as the lockout flow emits, and each value goes to the collector.
    authViewModel.authBlocker.lockoutFlow.collect(StateCollector(5, authViewModel))
}

/** The lockout watch as the Java callers start it. */
class ObserveSessionTimeout(viewModel: AuthViewModel, completion: Continuation<*>?) :
    CoroutineBlock({ observeSessionTimeout(viewModel) })
