/*
 * Waits until the editor's backup state is ready, then sets its state to ReadyState.
 */
package app.state

import kotlinx.coroutines.CoroutineScope

class StateCollector(val viewModel: NoteEditor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.backupState.awaitReady()
        viewModel.state.value = ReadyState
    }
}
