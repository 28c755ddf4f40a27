/*
 * Builds the folder picker for one bin item, or emits NavigateState when the isEnabled preference
 * is off. The coroutine class just forwards its key.
 */
package app.feedback2

import app.media5.PendingItem
import app.media5.SyncChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

suspend fun ContactUsViewModel.loadFolderItems(key: SyncChange) {
    val isEnabled = preferences.isEnabled.first()
    // The folder repository is not queried in this case.
    if (!isEnabled) {
        fileListFlow.value = NavigateState.INSTANCE
        return
    }
    // Each folder is copied into a PendingItem of uid, name, created and icon, keeping the
    // repository's order.
    val folders = folderRepository.getFolders().map { PendingItem(it.uid, it.name, it.created, it.icon) }
    fileListFlow.value = FolderSelector(ArrayList(folders), key)
}

/** The bin row's "restore" coroutine (ContactUsViewModel.onFileAction): the folder picker for [key], or the purchase screen. */
class LoadFolderItemsContinuation(private val viewModel: ContactUsViewModel, private val key: SyncChange, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFolderItems(key)
}
