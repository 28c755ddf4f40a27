package app.folder

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FolderEntityLoader(private val syncer: FolderSyncer) : suspend (CoroutineScope) -> Unit {
    /** Java launches this job with a trailing continuation argument, which the launch supplies itself. */
    constructor(syncer: FolderSyncer, completion: Continuation<*>?) : this(syncer)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The saver and the resolver read this field, so it must be loaded before they run.
        syncer.folderEntity = syncer.folderRepository.getFolder(syncer.folderId)
        val entity = syncer.folderEntity
        syncer.stateFlow.value = Initial(entity.name, entity.icon)
    }
}
