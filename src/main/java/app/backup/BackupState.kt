package app.backup

import app.shopping.ShoppingItemDao
import app.filecopy.IntruderStorageHelper
import app.media2.AuthLogRepository
import app.media2.FolderRepository
import app.media2.MediaFileManager
import app.media2.NoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Everything the app stores, gathered for the delete-all-data screen and the erase PIN
 * (DI createDataBundle sets every field). [awaitReady] wipes it all and returns when the vault is
 * empty again: folders, files (rows and encrypted data), notes, shopping lists, the auth log and
 * the intruder photos.
 */
class BackupState {
    lateinit var folderRepository: FolderRepository
    lateinit var fileRepository: MediaFileManager
    lateinit var noteRepository: NoteRepository
    lateinit var shoppingItemsDao: ShoppingItemDao
    lateinit var authenticationLogger: AuthLogRepository
    lateinit var intruderStorageHelper: IntruderStorageHelper

    suspend fun awaitReady() = withContext(Dispatchers.IO) {
        fileRepository.deleteAll()
        noteRepository.noteDao.deleteAll()
        folderRepository.deleteAll()
        shoppingItemsDao.deleteAll()
        authenticationLogger.authLogDao.deleteAll()
        intruderStorageHelper.storageDir.listFiles()?.forEach { it.delete() }
        Unit
    }
}
