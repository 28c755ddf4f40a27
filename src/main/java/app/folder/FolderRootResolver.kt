package app.folder

class FolderRootResolver(private val syncer: FolderSyncer) {
    suspend fun resolve() {
        syncer.fileCache.clearFolder(syncer.folderEntity.uid)
        // Only a folder without a parent sends the screen to the dashboard.
        val isRoot = syncer.folderEntity.parentId == null
        syncer.stateFlow.value = FolderUiState(shouldNavigateToDashboard = isRoot)
    }
}
