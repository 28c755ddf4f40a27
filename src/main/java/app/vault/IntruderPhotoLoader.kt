/*
 * Handles a tap on an intruder-photo entry. It looks up the auth log by the item's uid, decodes
 * the named photo file from the intruder storage directory, and publishes a copy of the item
 * carrying that bitmap as the pending dialog. When the log has no photo, it instead records a
 * non-fatal exception to Crashlytics, tagged with the log's reason. Either way, an item not yet
 * acknowledged then has its log marked synced.
 */
package app.vault

import app.ui.callbacks.CoroutineTask
import kotlin.coroutines.Continuation

import android.graphics.BitmapFactory
import app.media5.ListItemInput
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

class IntruderPhotoLoader(private val repository : NotificationsViewModel, val listItemInput: ListItemInput, completion: Continuation<*>?) : CoroutineTask() {
    private suspend fun NotificationsViewModel.loadIntruderPhoto() {
        // Throws if no log exists for the uid.
        val authLog = authenticationLogger.findAuthLog(listItemInput.uid)!!
        val intruderPhoto = authLog.intruderPhoto

        if (intruderPhoto != null) {
            // decodeFile returns null when the file is missing or cannot be decoded, so the
            // thumbnail can be null.
            val storedPhoto = BitmapFactory.decodeFile(File(intruderStorageHelper.directory, intruderPhoto).path)
            // Kept until the next photo replaces it: a StateFlow conflates, so a reset right after would
            // usually swallow the photo before the sheet's collector sees it.
            mutablePendingDialog.value = listItemInput.copy(thumbnail = storedPhoto)
        } else {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("reason", authLog.reason ?: "")
            crashlytics.recordException(IllegalStateException("Clicked on intruder photo but intruder photo is null"))
        }

        if (!listItemInput.acknowledged) {
            authenticationLogger.markSynced(listItemInput.uid)
        }
    }

    override suspend fun run() {
        repository.loadIntruderPhoto()
    }
}
