package app.index

import app.media2.FolderRepository
import app.media2.MediaFileManager
import app.media2.NoteRepository
import kotlinx.coroutines.flow.first
import java.util.UUID

/**
 * Deletes folders (DI createFileIndex): a folder's files and notes go to the bin (soft delete,
 * restorable), its subfolders are deleted the same way first, then the folder row is removed.
 */
class FileIndex(
    private val folderRepository: FolderRepository,
    private val fileRepository: MediaFileManager,
    private val noteRepository: NoteRepository
) {
    suspend fun clearFolder(uid: UUID) {
        folderRepository.observeChildFolders(uid).first().forEach { clearFolder(it.uid) }
        val deletedAt = System.currentTimeMillis()
        fileRepository.softDeleteFolderFiles(uid, deletedAt)
        noteRepository.noteDao.softDeleteFolderNotes(uid, deletedAt)
        folderRepository.deleteFolder(uid)
    }

    suspend fun removeFromIndex(uid: UUID) = clearFolder(uid)
}
