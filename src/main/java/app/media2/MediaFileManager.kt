/*
 * Links file rows in FileQueries to the encrypted files in storageHelper.storageDir. Imports add a
 * row, plus a thumbnail for photos, and deletes remove rows and stored files. Thumbnail and
 * preview requests fetch the row by uid and go to imageLoader or videoLoader by file type. Bin and
 * folder listings are flows taken straight from the DAO.
 */
package app.media2

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.filecopy.SecureFileStore
import app.files.db.FileQueries
import app.util.wrap.TaggedHolder
import app.vault.entity.FileEntity
import app.vault.entity.FileType
import kotlinx.coroutines.flow.Flow
import resolver.MediaResolver
import resolver.generatePreview
import resolver.generateThumbnail
import thumbnails.ThumbnailLoader
import java.io.File
import java.io.InputStream
import java.util.UUID

class MediaFileManager(
    val storageHelper: SecureFileStore,
    val fileDao: FileQueries,
    val thumbnailCache: TaggedHolder,
    val imageLoader: ArchiveManager,
    val videoLoader: MediaResolver,
    val thumbnailLoader: ThumbnailLoader,
    val context: Context
) {
    /** The encrypted thumbnail writer, as the import reads it. */
    val thumbnailStore: TaggedHolder get() = thumbnailCache

    /** The video storage, as the import reads it. */
    val videoStorageHelper: MediaResolver get() = videoLoader

    /** The files in the bin. */
    val folder: Flow<List<FileEntity>> get() = fileDao.observeDeletedFiles()

    fun getFilesInFolder(folderId: UUID): Flow<List<FileEntity>> = fileDao.observeFilesInFolder(folderId)

    /**
     * Passes the rows to the list overload of deleteRecords, which only calls fileDao.update.
     */
    suspend fun updateFiles(items: List<FileEntity>) = deleteRecords(items)

    /**
     * Adds the row of a file just copied into encrypted storage ([file]) to folder [folderId]; a
     * photo also gets an encrypted thumbnail.
     */
    suspend fun saveImported(file: app.filecopy.MediaFile, folderId: UUID): FileEntity {
        // The type comes from the MIME prefix alone: "image/jpeg" gives PHOTO, "video/mp4" gives
        // VIDEO and "application/pdf" gives OTHER.
        val type = when {
            file.mimeType.startsWith("image/") -> FileType.PHOTO
            file.mimeType.startsWith("video/") -> FileType.VIDEO
            else -> FileType.OTHER
        }
        val preview = if (type == FileType.PHOTO) {
            // The stored copy is opened through the encryption helper and decoded, and use closes
            // the stream. If BitmapFactory can't decode it, no thumbnail is written and preview
            // stays null.
            storageHelper.encryptionHelper.open(File(storageHelper.storageDir, file.storageName)).a0().use {
                android.graphics.BitmapFactory.decodeStream(it)
            }?.let { thumbnailCache.saveThumbnail(storageHelper.storageDir, it) }
        } else {
            null
        }
        val entity = FileEntity(
            UUID.randomUUID(), file.displayName, file.storageName, preview, type, file.mimeType, file.extension,
            file.size, folderId, System.currentTimeMillis(), null, 0, false, null,
        )
        // The row is inserted only after any thumbnail is written, so if that write throws, no row
        // exists.
        fileDao.insert(entity)
        return entity
    }

    /** Moves the files of folder [folderId] to the bin. */
    suspend fun softDeleteFolderFiles(folderId: UUID, deletedAt: Long) = fileDao.softDeleteFolderFiles(folderId, deletedAt)

    /** Removes a gallery item (after it was imported). */
    suspend fun deleteRecords(uri: Uri) = deleteUriAndFile(uri)

    /** Deletes every file row and every stored file. */
    suspend fun deleteAll() {
        fileDao.deleteAll()
        // listFiles returns null when the directory is missing, and then no file is deleted.
        storageHelper.storageDir.listFiles()?.forEach { it.delete() }
    }

    suspend fun loadThumbnail(uid: UUID): InputStream {
        val file = fileDao.findFileByUid(uid)
        return storageHelper.encryptionHelper.open(File(storageHelper.storageDir, file.storageName)).a0()
    }

    suspend fun generateThumbnail(uid: UUID): Any {
        val file = fileDao.findFileByUid(uid)

        // PHOTO and OTHER both go to imageLoader, and only VIDEO goes to videoLoader.
        return if(file.type != FileType.VIDEO) {
            imageLoader.generateThumbnail(file)
        } else {
            videoLoader.generateThumbnail(file)
        }
    }

    suspend fun generatePreview(uid: UUID): Boolean {
        val file = fileDao.findFileByUid(uid)
        return if(file.type != FileType.VIDEO) {
            imageLoader.generatePreview(file)
        }else{
            videoLoader.generatePreview(file)
        }
    }

    suspend fun deleteRecords(
        items: List<FileEntity>
    ) {
        fileDao.update(items)
    }

    private fun deleteUriAndFile(uri: Uri) {
        val rowsDeleted = context.contentResolver.delete(uri, null, null)
        // Fall back to deleting the file directly when the resolver removed nothing
        if (rowsDeleted == 0)
            if (uri.scheme == ContentResolver.SCHEME_FILE) {
                val path = uri.path
                require(path != null) { "Uri path is null: $uri" }
                File(path).delete()
            } else {
                // require(false) always throws IllegalArgumentException, so a non-file Uri that
                // the resolver didn't remove fails instead of passing silently.
                require(false) { "Uri lacks '${ContentResolver.SCHEME_FILE}' scheme: $uri" }
            }
    }


    suspend fun deleteFileData(items: List<FileEntity>) {
        // Rows are removed first. Then, for each item, its preview is deleted when previewName is
        // set, followed by its stored file.
        fileDao.delete(items.map(FileEntity::uid))
        items.forEach {
            if (it.previewName != null) storageHelper.deleteFile(it.previewName)
            storageHelper.deleteFile(it.storageName)
        }

    }
}
