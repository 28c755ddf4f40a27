/*
 * Reads the session and preference flows once each and publishes the menu's three visibility flags
 * as one UiState. The coroutine class only forwards to computeStatus.
 */
package app.feedback2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Computes the menu's button visibility once (TaskRunner kind 11). */
class ComputeStatusContinuation(private val viewModel: MenuViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.computeStatus()
}

suspend fun MenuViewModel.computeStatus() {
    val state = mutableUiState
    // Both flags are the negated first value of activeFlow, each read by its own call.
    val isSecuritySettingsAvailable = !sessionManager.activeFlow.first()
    val isBinAvailable = !sessionManager.activeFlow.first()
    val isManageSubscriptionAvailable = preferences.isEnabled.first()
    state.value = UiState(isSecuritySettingsAvailable, isBinAvailable, isManageSubscriptionAvailable)
}
