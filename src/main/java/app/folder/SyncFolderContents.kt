package app.folder

import app.media5.DeletionChange
import app.media5.PendingItem
import app.media5.SyncChange
import java.util.UUID

class SyncFolderContents(
    private val changes: List<SyncChange>,
    private val repository: SyncRepository,
    private val folderUid: UUID
) {
    suspend fun run() {
        // Non-deletion changes move as files and deletion changes move their deletedIds as notes,
        // all into folderUid.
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
        // The session covers only PendingItem uids, and is created even when that list is empty.
        repository.folderRepository
            .createSession(
                uids = changes.filterIsInstance<PendingItem>().map { it.uid },
                parent = folderUid
            )
    }
}
