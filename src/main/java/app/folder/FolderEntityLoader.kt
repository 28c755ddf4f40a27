package app.folder

class FolderEntityLoader(private val syncer: FolderSyncer) {
    suspend fun load() {
        // The saver and the resolver read this field, so it must be loaded before they run.
        syncer.folderEntity = syncer.folderRepository.getFolder(syncer.folderId)
        val entity = syncer.folderEntity
        syncer.stateFlow.value = FolderNameIcon(folderName = entity.name, icon = entity.icon)
    }
}
