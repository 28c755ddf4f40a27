package app.folder

import java.util.UUID
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FolderLoader(
    private val repository: SyncManager,
    private val folderUid: UUID
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this job with a trailing continuation argument, which the launch supplies itself. */
    constructor(repository: SyncManager, folderUid: UUID, completion: Continuation<*>?) : this(repository, folderUid)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Suspends while the flow emits; each emission replaces folderInfo.
        repository.folderRepository.folderDao.observeFolder(folderUid).collect { data ->
            repository.folderInfo.value = data
        }
    }
}
