package app.feedback2

import app.media5.DeletionChange
import app.media5.SyncChange
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The bin's restore (MoveFilesCallback): the chosen files and notes leave the bin into [toFolder]. */
class BinMoveJob(
    private val changes: List<SyncChange>,
    private val viewModel: ContactUsViewModel,
    private val toFolder: UUID,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Anything that is not a DeletionChange counts as a file: with five changes, two of them
        // deletions, three ids reach restoreFiles.
        viewModel.fileRepository.fileDao.restoreFiles(changes.filterNot { it is DeletionChange }.map { it.id() }, toFolder)
        // Runs after the file restore finishes; the DeletionChange entries supply their deletedIds
        // to the note restore, into the same folder.
        viewModel.noteRepository.noteDao.restoreNotes(changes.filterIsInstance<DeletionChange>().map { it.deletedIds }, toFolder)
    }
}
