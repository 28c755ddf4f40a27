/*
 * Passes the trimmed name, the view model's parentFolderId and the icon entry to the folder
 * repository's createSession, then sets FileRenamed as the view model's state.
 */
package app.vault

import app.ui.callbacks.CoroutineTask
import kotlin.coroutines.Continuation

import app.vault.entity.FolderIcon

class FileRenamer(private val viewModel: FolderViewModel,private val fileName: String, private val entry: FolderIcon, completion: Continuation<*>?) : CoroutineTask() {
    private suspend fun FolderViewModel.updateFileName() {
        folderRepository.createSession(fileName.trim(), parentFolderId, entry)
        mutableState.value = FileRenamed
    }

    override suspend fun run() {
        viewModel.updateFileName()
    }
}
