package app.files.db

import app.vault.entity.FileEntity
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * The file table's DAO as Kotlin callers see it (MediaFileManager, the folder and bin jobs, the
 * bin cleaner). FileDao implements it.
 */
interface FileQueries {
    suspend fun findFileByUid(uid: UUID): FileEntity

    suspend fun getFile(uid: UUID): FileEntity

    suspend fun getAllFiles(): List<FileEntity>

    fun observeFilesInFolder(folderId: UUID): Flow<List<FileEntity>>

    /** Files in the bin, most recently deleted first. */
    fun observeDeletedFiles(): Flow<List<FileEntity>>

    suspend fun insert(file: FileEntity)

    suspend fun upsert(vararg files: FileEntity)

    suspend fun update(vararg files: FileEntity)

    suspend fun delete(vararg files: FileEntity)

    suspend fun delete(uids: List<UUID>)

    /** Removes bin entries for good (the rows only; the stored files are the caller's). */
    suspend fun purgeFiles(vararg files: FileEntity)

    suspend fun deleteAll()

    suspend fun moveFiles(uids: List<UUID>, toFolder: UUID)

    /** Takes files out of the bin into [toFolder]. */
    suspend fun restoreFiles(uids: List<UUID>, toFolder: UUID)

    /** Moves files to the bin, stamping [deletedAt]; files already in the bin keep their time. */
    suspend fun softDeleteFiles(uids: List<UUID>, deletedAt: Long)

    suspend fun softDeleteFolderFiles(folderId: UUID, deletedAt: Long)
}
