/*
 * Keeps the folder tree in FolderDao and tags each new folder with the current value of
 * sessionManager.activeFlow, so folder lists and root listings show only the folders of the vault
 * in use. One-shot reads take that value once with first(), while the root observation follows it
 * as it changes.
 */
package app.media2

import app.security.SubscriptionManager
import app.files.db.FolderDao
import app.vault.entity.FolderEntity
import app.vault.entity.FolderIcon
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

class FolderRepository(
    val folderDao: FolderDao,
    private val sessionManager: SubscriptionManager
) {

    /**
     * Creates new folder
     */
    suspend fun createSession(name: String, parent: UUID?, icon: FolderIcon) {
        // Each folder gets a fresh random uid and the current time as its creation stamp; the
        // active value is read once, so a later switch doesn't retag the folder.
        folderDao.insert(
            FolderEntity(
                UUID.randomUUID(),
                name,
                parent,
                System.currentTimeMillis(),
                icon,
                sessionManager.activeFlow.first()
            )
        )
    }

    suspend fun getFakeFolders() = folderDao.getFolders(sessionManager.activeFlow.first())
    suspend fun getFolder(uid: UUID) = folderDao.getFolder(uid)

    fun observeChildFolders(parentUid: UUID?) = when (parentUid) {
        // flatMapLatest drops the previous root query each time activeFlow emits, so the list
        // switches with the vault; a non-null parent is observed by its uid alone, without that
        // value.
        null -> sessionManager.activeFlow.flatMapLatest { isFake ->
            folderDao.observeRootFolders(isFake)
        }.flowOn(Dispatchers.IO)
        else -> folderDao.observe(parentUid).flowOn(Dispatchers.IO)
    }

    /** The folder DAO, as the onboarding reads it. */
    val sessionDao: FolderDao get() = folderDao

    /** Every folder of the vault shown now (real or decoy). */
    suspend fun getFolders() = folderDao.getFolders(sessionManager.activeFlow.first())

    /** The subfolders of [parentUid]. */
    fun getSubfolders(parentUid: UUID) = folderDao.observe(parentUid)

    /**
     * Issues one update per folder, in the order given.
     */
    suspend fun updateFolders(vararg folders: FolderEntity) = folders.forEach { folderDao.update(it) }

    suspend fun deleteAll() = folderDao.deleteAll()

    suspend fun deleteFolder(uid: UUID) = folderDao.delete(uid)

    /** Moves the folders [uids] into [parent]. */
    suspend fun createSession(uids: List<UUID>, parent: UUID?) = folderDao.moveFolders(uids, parent)
}
