package app.media2

import app.security.SubscriptionManager
import app.files.db.FolderDao
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

class FolderRepository(
    private val folderDao: FolderDao,
    private val sessionManager: SubscriptionManager
) {

    /**
     * Creates new folder
     */
    suspend fun createSession(name: String, parent: UUID?, icon: FolderIcon) {
        // isFake is the value activeFlow holds at creation.
        folderDao.insert(
            FolderEntity(
                uid = UUID.randomUUID(),
                name = name,
                parentId = parent,
                createdAt = System.currentTimeMillis(),
                icon = icon,
                isFake = sessionManager.activeFlow.first()
            )
        )
    }

    /**
     * Reads the flag once, so the result does not follow later changes.
     */
    suspend fun getFakeFolders() = folderDao.getFolders(sessionManager.activeFlow.first())
    suspend fun getFolder(uid: UUID) = folderDao.getFolder(uid)

    fun observeChildFolders(parentUid: UUID?) = when (parentUid) {
        // Root folders follow activeFlow; flatMapLatest switches to a new root query each time the
        // flag changes.
        null -> sessionManager.activeFlow.flatMapLatest { isFake ->
            folderDao.observeRootFolders(isFake)
        }.flowOn(Dispatchers.IO)
        else -> folderDao.observe(parentUid).flowOn(Dispatchers.IO)
    }

}
