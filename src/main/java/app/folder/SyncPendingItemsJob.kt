/*
 * Soft-deletes a batch of changes, then drops pending items from the file index. Non-deletion
 * changes are marked as files by id, and each DeletionChange contributes its deletedIds to the
 * note marking. Each call reads System.currentTimeMillis() on its own, so the two timestamps can
 * differ. Index removal runs last, after both database calls return.
 */
package app.folder

import app.media5.DeletionChange
import app.media5.PendingItem
import app.media5.SyncChange
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SyncPendingItemsJob(
    private val changes: List<SyncChange>,
    private val repository: SyncManager
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this job with a trailing continuation argument, which the launch supplies itself. */
    constructor(changes: List<SyncChange>, repository: SyncManager, completion: Continuation<*>?) : this(changes, repository)

    override suspend fun invoke(scope: CoroutineScope) = run()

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
            index.removeFromIndex(it.uid)
        }
    }
}
