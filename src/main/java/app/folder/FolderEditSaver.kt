package app.folder

import app.vault.entity.FolderIcon

class FolderEditSaver(private val syncer: FolderSyncer, private val icon: FolderIcon) {
    suspend fun save() {
        val entity = syncer.folderEntity
        // The name is compared before trimming, so a change in whitespace alone still writes the
        // trimmed name.
        if (entity.name == syncer.folderName && icon == entity.icon) {
            syncer.stateFlow.value = FolderUiState(shouldNavigateToDashboard = false)
            return
        }
        syncer.folderRepository.updateFolders(entity.copy(
            name = syncer.folderName.trim(),
            icon = icon
        ))
        syncer.stateFlow.value = FolderUiState(shouldNavigateToDashboard = false)
    }
}
