package app.folder

import app.media5.DeletionChange
import app.media5.PendingItem
import app.media5.SyncChange

class SyncPendingItemsJob(
    private val changes: List<SyncChange>,
    private val repository: SyncRepository
) {
    /**
     * Files and notes each read the clock separately, so their two soft-delete timestamps can
     * differ slightly.
     */
    suspend fun run() {
        val repo = repository.fileRepository
        val noteRepo = repository.noteRepository
        val index = repository.fileIndex

        // Mark Files
        repo.fileDao.softDeleteFiles(changes.filterNot { it is DeletionChange }.map { it.id() }, System.currentTimeMillis())

        // Mark Notes
        noteRepo.noteDao.softDeleteNotes(changes.filterIsInstance<DeletionChange>().map { it.deletedIds }, System.currentTimeMillis())

        // Reflect in index
        changes.filterIsInstance<PendingItem>().forEach {
            // Only PendingItem changes are removed from the index.
            index.removeFromIndex(it.uid)
        }
    }
}
