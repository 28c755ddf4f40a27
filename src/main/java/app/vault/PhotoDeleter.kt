/*
 * Deletes an auth-log entry. It first removes the intruder photo file the row names, then deletes
 * the row by uid. The order matters because the file name is read from the row.
 */
package app.vault

import app.ui.callbacks.CoroutineTask
import kotlin.coroutines.Continuation

import app.media5.ListItemInput
import java.io.File

class PhotoDeleter(private val repository: NotificationsViewModel, val photoRecord: ListItemInput, completion: Continuation<*>?) : CoroutineTask() {
    private suspend fun NotificationsViewModel.removePhoto() {
        // With no log or no photo, no file is touched. A failed file delete does not stop the row
        // removal.
        authenticationLogger.findAuthLog(photoRecord.uid)?.intruderPhoto?.let {
            File(intruderStorageHelper.directory, it).delete()
        }
        authenticationLogger.authLogDao.delete(photoRecord.uid)
    }

    override suspend fun run() {
        repository.removePhoto()
    }
}
