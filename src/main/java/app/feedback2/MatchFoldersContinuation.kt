package app.feedback2

import kotlinx.coroutines.flow.first
import java.util.UUID

suspend fun ContactUsViewModel.matchFolders(currentFolderUuids: ArrayList<UUID>, notes: ArrayList<EncryptedImportNote>) {
    val currentFileEntities = fileRepository.folder.first()
    // UUIDs without a matching entity are skipped; deletion finishes before the notes are
    // inserted.
    val deletedList = currentFolderUuids.mapNotNull { currentUuid -> currentFileEntities.find { fileEntity -> fileEntity.uid == currentUuid } }
    fileRepository.deleteFileData(deletedList)
    noteRepository.insertNotes(notes)
}
