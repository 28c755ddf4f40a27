package app.folder

import app.media5.PendingItem
import app.media5.SyncChange

class CollectRemoteChanges(
    private val changes: List<SyncChange>,
    private val repository: SyncRepository,
    private val change: SyncChange
) {
    suspend fun run() {
        // The set drops duplicate uids; the current folder uid is added only when folderInfo holds
        // a value.
        val uids = buildSet {
            // Uids of the folder items among the changes
            addAll(changes.filterIsInstance<PendingItem>().map { it.uid })

            // Uid of the current folder
            repository.folderInfo.value?.let {
                add(it.uid)
            }
        }
        // Fake folders already among the changes, or the open folder itself, are left out of the
        // upload request.
        val folders = repository.folderRepository.getFakeFolders()
            .filterNot { it.uid in uids }
        repository.fileSelection.emit(UploadRequest(
            items = folders.map {
                PendingItem(
                    it.uid,
                    it.name,
                    it.created,
                    it.icon,
                )
            },
            change = change
        ))
    }
}
