package app.media2

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.media3.FileSourceFactory
import app.vault.entity.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Exports stored (encrypted) photos and other files, as app.filecopy.SaveToDownloads and
 * SaveToMediaStore do: [generateThumbnail] saves a decrypted copy to the public Downloads folder
 * (SyncSuccess, SyncSkipped when a file of that name is there, SyncFailure), [generatePreview]
 * saves a photo to the gallery (MediaStore, DCIM; true when saved).
 */
class ArchiveManager(context: Context, private val fileReader: FileSourceFactory) {
    private val appContext: Context = context
    private val photosDirectory: File = context.getDir("file_storage", Context.MODE_PRIVATE)

    suspend fun generateThumbnail(file: FileEntity): SyncResult = withContext(Dispatchers.IO) {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!downloadsDir.exists()) downloadsDir.mkdirs()
        val target = File(downloadsDir, file.displayName + file.extension)
        if (target.exists()) return@withContext SyncSkipped
        val source = fileReader.open(File(photosDirectory, file.storageName))
        try {
            FileOutputStream(target).use { out -> source.a0().use { it.copyTo(out) } }
            MediaScannerConnection.scanFile(appContext, arrayOf(target.absolutePath), arrayOf(file.mimeType), null)
            SyncSuccess
        } catch (e: Exception) {
            e.printStackTrace()
            SyncFailure(e.localizedMessage ?: e.toString())
        }
    }

    suspend fun generatePreview(file: FileEntity): Boolean = withContext(Dispatchers.IO) {
        val resolver = appContext.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.displayName + file.extension)
            put(MediaStore.Images.Media.MIME_TYPE, file.mimeType)
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext false
        val source = fileReader.open(File(photosDirectory, file.storageName))
        resolver.openOutputStream(uri)?.use { out -> source.a0().use { it.copyTo(out) } }
        true
    }
}
