package app.folder

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FolderRootResolver(private val syncer: FolderSyncer) : suspend (CoroutineScope) -> Unit {
    /** Java launches this job with a trailing continuation argument, which the launch supplies itself. */
    constructor(syncer: FolderSyncer, completion: Continuation<*>?) : this(syncer)

    override suspend fun invoke(scope: CoroutineScope) = resolve()

    suspend fun resolve() {
        syncer.fileIndex.removeFromIndex(syncer.folderEntity.uid)
        // Only a folder without a parent sends the screen to the dashboard.
        val isRoot = syncer.folderEntity.parentId == null
        syncer.stateFlow.value = Success(isRoot)
    }
}
