/*
 * Follows the same path as loadFolderItems: NavigateState when isEnabled is off, otherwise a
 * FolderSelector over all folders. VideoSaveContinuation only forwards to loadItems.
 */
package app.feedback2

import app.media5.PendingItem
import app.media5.SyncChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

suspend fun ContactUsViewModel.loadItems() {
    val isEnabled = preferences.isEnabled.first()
    if (!isEnabled) {
        fileListFlow.value = NavigateState.INSTANCE
        return
    }
    val folders = folderRepository.getFolders().map { PendingItem(it.uid, it.name, it.created, it.icon) }
    // The key is null here, whereas loadFolderItems passes the row's SyncChange.
    fileListFlow.value = FolderSelector(ArrayList(folders), null)
}

/** The bin's "restore selected" coroutine (BinClickListener action 2): the folder picker, or the purchase screen. */
class VideoSaveContinuation(private val viewModel: ContactUsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadItems()
}
