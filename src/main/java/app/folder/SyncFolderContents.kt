/*
 * Moves a batch of changes into the folder folderUid in three suspend steps, run one after
 * another: files, then notes, then a folder session. Each step filters the same list by type.
 * Non-deletion changes are moved as files by id, and each DeletionChange contributes its
 * deletedIds to the note move.
 */
package app.folder

import app.media5.DeletionChange
import app.media5.PendingItem
import app.media5.SyncChange
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SyncFolderContents(
    private val changes: List<SyncChange>,
    private val repository: SyncManager,
    private val folderUid: UUID
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this job with a trailing continuation argument, which the launch supplies itself. */
    constructor(changes: List<SyncChange>, repository: SyncManager, folderUid: UUID, completion: Continuation<*>?) : this(changes, repository, folderUid)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repository.fileRepository
            .fileDao
            .moveFiles(
                uids = changes.filterNot { it is DeletionChange }.map { it.id() },
                toFolder = folderUid
            )
        repository.noteRepository
            .noteDao
            .moveNotes(
                uids = changes.filterIsInstance<DeletionChange>().map { it.deletedIds },
                toFolder = folderUid
            )
        // PendingItem changes are picked out independently of the two filters above, so every one
        // of them also appears in one of the move calls.
        repository.folderRepository
            .createSession(
                uids = changes.filterIsInstance<PendingItem>().map { it.uid },
                parent = folderUid
            )
    }
}
