package app.feedback2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import java.util.UUID

suspend fun ContactUsViewModel.matchFolders(currentFolderUuids: ArrayList<UUID>, notes: ArrayList<UUID>) {
    val currentFileEntities = fileRepository.folder.first()
    // UUIDs without a matching entity are skipped; deletion finishes before the notes are
    // deleted.
    val deletedList = currentFolderUuids.mapNotNull { currentUuid -> currentFileEntities.find { fileEntity -> fileEntity.uid == currentUuid } }
    fileRepository.deleteFileData(deletedList)
    noteRepository.noteDao.purgeByUids(notes)
}

/** The bin's "delete forever" coroutine (ContactUsViewModel.processSelection): the selected files, then the selected notes. */
class MatchFoldersContinuation(
    private val viewModel: ContactUsViewModel,
    private val fileUids: ArrayList<UUID>,
    private val noteUids: ArrayList<UUID>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.matchFolders(fileUids, noteUids)
}
