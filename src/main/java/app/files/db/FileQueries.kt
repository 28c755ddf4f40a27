package app.files.db

import app.vault.entity.FileEntity
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * The file table's DAO as Kotlin callers see it (MediaFileManager, the folder and bin jobs, the
 * bin cleaner). FileDao extends it; the vararg forms live here because Java cannot declare them
 * before a continuation.
 */
abstract class FileQueries {
    abstract suspend fun findFileByUid(uid: UUID): FileEntity

    abstract suspend fun getFile(uid: UUID): FileEntity

    abstract suspend fun getAllFiles(): List<FileEntity>

    abstract fun observeFilesInFolder(folderId: UUID): Flow<List<FileEntity>>

    /** Files in the bin, most recently deleted first. */
    abstract fun observeDeletedFiles(): Flow<List<FileEntity>>

    abstract suspend fun insert(file: FileEntity)

    abstract suspend fun upsert(files: List<FileEntity>)

    suspend fun upsert(vararg files: FileEntity) = upsert(files.toList())

    abstract suspend fun update(files: List<FileEntity>)

    suspend fun update(vararg files: FileEntity) = update(files.toList())

    abstract suspend fun delete(uids: List<UUID>)

    suspend fun delete(vararg files: FileEntity) = delete(files.map { it.uid })

    /** Removes bin entries for good (the rows only; the stored files are the caller's). */
    suspend fun purgeFiles(vararg files: FileEntity) = delete(files.map { it.uid })

    abstract suspend fun deleteAll()

    abstract suspend fun moveFiles(uids: List<UUID>, toFolder: UUID)

    /** Takes files out of the bin into [toFolder]. */
    abstract suspend fun restoreFiles(uids: List<UUID>, toFolder: UUID)

    /** Moves files to the bin, stamping [deletedAt]; files already in the bin keep their time. */
    abstract suspend fun softDeleteFiles(uids: List<UUID>, deletedAt: Long)

    abstract suspend fun softDeleteFolderFiles(folderId: UUID, deletedAt: Long)
}
