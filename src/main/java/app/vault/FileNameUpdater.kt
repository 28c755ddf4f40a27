/*
 * Stores the edited name: it saves a copy of the loaded file entity with the trimmed name, then
 * sets FoldersRefreshed as the state.
 */
package app.vault

import app.vault.entity.copy

class FileNameUpdater(private val viewModel : FileViewModel) {
    private suspend fun FileViewModel.updateFileName() {
        fileRepository.updateFiles(
            listOf(
                initialFileEntity.copy(displayName = fileName.trim())
            )
        )
        mutableState.value = FoldersRefreshed
    }

    suspend fun run() {
        viewModel.updateFileName()
    }
}
