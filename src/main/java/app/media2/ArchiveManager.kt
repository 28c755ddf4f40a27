package app.media2

import android.content.Context
import app.filecopy.SaveToDownloads
import app.filecopy.SaveToMediaStore
import app.media3.FileSourceFactory
import app.vault.entity.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The file exporter: holds what app.filecopy.SaveToDownloads and SaveToMediaStore read (the app
 * context, the encrypted photos directory and the file reader) and runs them. [generateThumbnail]
 * saves a decrypted copy to the public Downloads folder (SyncSuccess, SyncSkipped when a file of
 * that name is there, SyncFailure), [generatePreview] saves a photo to the gallery (MediaStore,
 * DCIM; true when a row was inserted).
 */
class ArchiveManager(context: Context, @JvmField val fileReader: FileSourceFactory) {
    @JvmField val appContext: Context = context
    @JvmField val photosDirectory: File = context.getDir("file_storage", Context.MODE_PRIVATE)

    suspend fun generateThumbnail(file: FileEntity): SyncResult = withContext(Dispatchers.IO) {
        SaveToDownloads(file, null, this@ArchiveManager).s(Unit) as SyncResult
    }

    suspend fun generatePreview(file: FileEntity): Boolean = withContext(Dispatchers.IO) {
        SaveToMediaStore(file, null, this@ArchiveManager).s(Unit) as Boolean
    }
}
