package app.folder

import app.media5.PendingItem
import app.media5.SyncChange
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CollectRemoteChanges(
    private val changes: List<SyncChange>,
    private val repository: SyncManager,
    private val change: SyncChange?
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this job with a trailing continuation argument, which the launch supplies itself. */
    constructor(changes: List<SyncChange>, repository: SyncManager, change: SyncChange?, completion: Continuation<*>?) : this(changes, repository, change)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The set drops duplicate uids; the current folder uid is added only when folderInfo holds
        // a value.
        val uids = buildSet {
            // Uids of the folder items among the changes
            addAll(changes.filterIsInstance<PendingItem>().map { it.uid })

            // Uid of the current folder
            repository.folderInfo.value?.let {
                add(it.uid)
            }
        }
        // Fake folders already among the changes, or the open folder itself, are left out of the
        // upload request.
        val folders = repository.folderRepository.getFakeFolders()
            .filterNot { it.uid in uids }
        repository.fileSelection.emit(OpenSelectFolderDialog(
            ArrayList(folders.map {
                PendingItem(
                    it.uid,
                    it.name,
                    it.created,
                    it.icon,
                )
            }),
            change
        ))
    }
}
