package x2

import android.content.Context
import app.filecopy.SaveToDownloads
import app.filecopy.SaveToMediaStore
import app.media3.FileSourceFactory
import app.vault.entity.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exports stored (encrypted) photos and other files: [generateThumbnail] saves a decrypted copy to
 * the public Downloads folder (SyncSuccess, SyncSkipped or SyncFailure), [generatePreview] saves a
 * photo to the gallery (MediaStore, DCIM; true when saved). Files are read from the vault's storage
 * dir through [fileReader].
 */
class ArchiveManager(context: Context, fileSourceFactory: FileSourceFactory) {
    @JvmField
    val appContext: Any = context

    @JvmField
    val photosDirectory: Any = context.getDir("file_storage", Context.MODE_PRIVATE)

    @JvmField
    val fileReader: Any = fileSourceFactory

    suspend fun generateThumbnail(file: FileEntity): Any = withContext(Dispatchers.IO) {
        SaveToDownloads(file, null, this@ArchiveManager).s(Unit)
    }

    suspend fun generatePreview(file: FileEntity): Boolean = withContext(Dispatchers.IO) {
        SaveToMediaStore(file, null, this@ArchiveManager).s(Unit) as Boolean
    }
}
