package app.files.db

import app.vault.entity.FolderEntity
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The folder table's DAO as Kotlin callers see it (FolderRepository). EmojiCodec extends it; the
 * vararg form lives here because Java cannot declare it before a continuation.
 */
abstract class FolderDao {
    abstract suspend fun insert(folder: FolderEntity)

    abstract suspend fun update(folders: List<FolderEntity>)

    suspend fun update(vararg folders: FolderEntity) = update(folders.toList())

    abstract suspend fun delete(uid: UUID)

    abstract suspend fun deleteAll()

    /** Re-parents the given folders under [toFolder]. */
    abstract suspend fun moveFolders(uids: List<UUID>, toFolder: UUID?)

    abstract suspend fun getFolder(uid: UUID): FolderEntity?

    /** Every folder of the real vault (false) or of the decoy vault (true). */
    abstract suspend fun getFolders(isFake: Boolean): List<FolderEntity>

    abstract fun observeRootFolders(isFake: Boolean): Flow<List<FolderEntity>>

    abstract fun observe(parentUid: UUID): Flow<List<FolderEntity>>

    abstract fun observeFolder(uid: UUID): Flow<FolderEntity?>
}

/** The first row of each emitted list, or null: a single-row view of a list query's Flow. */
fun <T> firstOrNull(rows: Flow<List<T>>): Flow<T?> = rows.map { it.firstOrNull() }
