/*
 * Runs thumbnail generation for each change in a batch and reports the tally once, through the
 * manager's fileSelection flow. The class is a suspend function of a coroutine scope, so it can be
 * handed straight to a launch. invoke only delegates to run, and the single emit happens after
 * every change has been processed.
 */
package app.folder

import app.media2.SyncFailure
import app.media2.SyncSkipped
import app.media2.SyncSuccess
import app.media5.SyncChange
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CountUploadResults(
    private val changes: List<SyncChange>,
    private val repository: SyncManager
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this job with a trailing continuation argument, which the launch supplies itself. */
    constructor(changes: List<SyncChange>, repository: SyncManager, completion: Continuation<*>?) : this(changes, repository)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        var success = false
        var newAdditions = 0
        var hadDuplicates = false
        var newErrorMessage: String? = null

        changes.forEach { change ->
            val result = repository.fileRepository.generateThumbnail(change.id())
            when (result) {
                SyncSuccess -> {
                    success = true; newAdditions++
                }
                SyncSkipped -> hadDuplicates = true
                is SyncFailure -> newErrorMessage = result.message
            }
        }
        // Three changes returning success, skip and a failure with message "x" emit (true, 3, 1,
        // true, "x"). If several changes fail, only the last failure's message survives.
        repository.fileSelection.emit(SaveToDownloadsResult(success, changes.size, newAdditions, hadDuplicates, newErrorMessage))
    }
}
