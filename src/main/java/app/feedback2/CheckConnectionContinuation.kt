/*
 * Submits the contact form's email and message, then turns the outcome into a screen state plus a
 * one-off SendResult event. The coroutine class only forwards its fields to checkConnection, where
 * email arrives as orgId and message as prefix.
 */
package app.feedback2

import app.feedback.submitFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import kotlin.coroutines.Continuation

/** The send coroutine of the contact form: submits email and message and reports the outcome. */
class CheckConnectionContinuation(
    private val viewModel: BinViewModel,
    private val email: String,
    private val message: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkConnection(email, message)
}

suspend fun BinViewModel.checkConnection(orgId: String, prefix: String) {
    // Progress stays set for the whole submission, which runs on the IO dispatcher.
    mutableState.value = Progress.INSTANCE
    val result = try {
        withContext(Dispatchers.IO) {
            submitFeedback(dataSource, orgId, prefix)
        }
    } catch (e: UnknownHostException) {
        mutableState.value = Ready.INSTANCE
        mutableEvents.value = SendResult.NO_CONNECTION
        return
    }
    if (result) {
        mutableState.value = ShoppingListState.INSTANCE
        mutableEvents.value = SendResult.SUCCESS
    } else {
        mutableState.value = Ready.INSTANCE
        mutableEvents.value = SendResult.ERROR
    }
}
