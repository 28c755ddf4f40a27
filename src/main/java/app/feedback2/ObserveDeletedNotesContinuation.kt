/*
 * Publishes the auto-cleaner setting to loadingFlow, then watches deleted files and deleted notes
 * together. Each combined pair goes to a FolderSyncCollector built with that setting.
 */
package app.feedback2

import app.filecopy.OtherSettings
import app.folder.FolderSyncCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

suspend fun ContactUsViewModel.observeDeletedNotes() {
    // Read once, so later changes to the setting do not reach the running collection.
    val isDecyriptLoading = (otherSettings.data.first() as OtherSettings).binAutoCleanerEnabled
    loadingFlow.value = isDecyriptLoading
    val currentFileEntities = fileRepository.folder
    val currentNoteEntities = noteRepository.allDeletedNotes
    // Nothing emits until both flows have a value; after that, any change re-emits the pair, and
    // this call suspends until the flow ends or is cancelled.
    combine(currentFileEntities, currentNoteEntities) { folder, note ->
        Pair(folder, note)
    }.collect(FolderSyncCollector(this, isDecyriptLoading))
}

/** The bin list coroutine (TaskRunner kind 10): deleted files and notes, with days left when the auto-cleaner is on. */
class ObserveDeletedNotesContinuation(private val viewModel: ContactUsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeDeletedNotes()
}
