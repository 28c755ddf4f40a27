/*
 * Generates a preview for each change, counts those that report success, and emits one SyncReport
 * with the batch size, the success count, an error message and whether anything succeeded. A false
 * result counts neither as a success nor as an error.
 */
package app.folder

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.media5.SyncChange
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UploadWithErrorLogging(
    private val changes: List<SyncChange>,
    private val repository: SyncManager
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this job with a trailing continuation argument, which the launch supplies itself. */
    constructor(changes: List<SyncChange>, repository: SyncManager, completion: Continuation<*>?) : this(changes, repository)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        var successCount = 0
        var errorMessage = ""

        changes.forEach { upload ->
            try {
                val statsSuccess = repository.fileRepository.generatePreview(upload.id())
                if (statsSuccess) successCount++
            } catch (e: Exception) {
                // An exception from one change is recorded to Crashlytics and the loop goes on to
                // the next change. errorMessage keeps only the last failure's text, with a fixed
                // code string used when the exception has no localized message.
                errorMessage = e.localizedMessage ?: "E-FFV-SFTG-191"
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        repository.fileSelection.emit(SyncReport(changes.size, successCount, errorMessage, successCount > 0))
    }
}
