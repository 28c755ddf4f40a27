package app.files.db

import app.vault.entity.FolderEntity
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The folder table's DAO as Kotlin callers see it (FolderRepository). EmojiCodec implements it.
 */
interface FolderDao {
    suspend fun insert(folder: FolderEntity)

    suspend fun update(folder: FolderEntity)

    suspend fun delete(uid: UUID)

    suspend fun deleteAll()

    /** Re-parents the given folders under [toFolder]. */
    suspend fun moveFolders(uids: List<UUID>, toFolder: UUID?)

    suspend fun getFolder(uid: UUID): FolderEntity?

    /** Every folder of the real vault (false) or of the decoy vault (true). */
    suspend fun getFolders(isFake: Boolean): List<FolderEntity>

    fun observeRootFolders(isFake: Boolean): Flow<List<FolderEntity>>

    fun observe(parentUid: UUID): Flow<List<FolderEntity>>

    fun observeFolder(uid: UUID): Flow<FolderEntity?>
}

/** The first row of each emitted list, or null: a single-row view of a list query's Flow. */
fun <T> firstOrNull(rows: Flow<List<T>>): Flow<T?> = rows.map { it.firstOrNull() }
