package app.folder

import java.util.UUID
import kotlinx.coroutines.flow.collect

class FolderLoader(
    private val repository: SyncRepository,
    private val folderUid: UUID
) {
    suspend fun run() {
        // Suspends while the flow emits; each emission replaces folderInfo.
        repository.folderRepository.folderDao.observeFolder(folderUid).collect { data ->
            repository.folderInfo.value = data
        }
    }
}
