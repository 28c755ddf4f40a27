package app.media2

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.filecopy.SecureFileStore
import app.files.db.FileDao
import app.util.wrap.TaggedHolder
import java.io.File
import java.util.UUID

class MediaFileManager(
    private val storageHelper: SecureFileStore,
    private val fileDao: FileDao,
    private val thumbnailCache: TaggedHolder,
    private val imageLoader: ArchiveManager,
    private val videoLoader: MediaResolver,
    private val thumbnailLoader: ThumbnailLoader,
    private val context: Context
) {

    suspend fun loadThumbnail(uid: UUID): Bitmap {
        val file = fileDao.findFileByUid(uid)
        // Decodes the file under storageName, not previewName, through the store's fileCipher.
        return storageHelper.fileCipher.open(File(storageHelper.storageDir, file.storageName)).decodeBitmap()
    }

    suspend fun generateThumbnail(uid: UUID): Bitmap {
        val file = fileDao.findFileByUid(uid)

        // Every type other than VIDEO goes to the image loader.
        return if(file.type != FileType.VIDEO) {
            imageLoader.generateThumbnail(file)
        } else {
            videoLoader.generateThumbnail(file)
        }
    }

    suspend fun generatePreview(uid: UUID): Bitmap {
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
        fileDao.delete(*items.toTypedArray())
    }

    private fun deleteUriAndFile(uri: Uri) {
        val rowsDeleted = context.contentResolver.delete(uri, null, null)
        // Fall back to deleting the file directly when the resolver removed nothing
        if (rowsDeleted == 0)
            // Only file: URIs have a path that can be deleted directly.
            if (uri.scheme == ContentResolver.SCHEME_FILE) {
                val path = uri.path
                require(path != null) { "Uri path is null: $uri" }
                File(path).delete()
            } else {
                // A URI without the file scheme that the resolver could not delete throws
                // IllegalArgumentException.
                require(false) { "Uri lacks '${ContentResolver.SCHEME_FILE}' scheme: $uri" }
            }
    }


    suspend fun deleteFileData(items: ArrayList<FileEntity>) {
        // Rows are removed first, so if the DAO call throws, no stored file has been deleted.
        fileDao.delete(items.map(FileEntity::uid))
        items.forEach {
            // Items without a preview have only their main file removed.
            if (it.previewName != null) storageHelper.deleteFile(it.previewName)
            storageHelper.deleteFile(it.storageName)
        }

    }
}
