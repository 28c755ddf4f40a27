/*
 * Writes a cached file into the public Downloads folder under its display name plus extension. It
 * returns SyncSkipped when that name already exists, SyncSuccess after a full copy, and otherwise
 * a SyncFailure that carries the error message. The copy reads the resolver's input in 1024-byte
 * chunks and then asks the media scanner to index the new file.
 */
package app.media3

import app.vault.entity.FileEntity
import D4.b_2
import app.media2.SyncSkipped
import app.media2.SyncSuccess
import app.media2.SyncFailure
import resolver.MediaResolver
import stream.Location
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import java.io.File

class PublicDownloadSaver(
    private val request: FileEntity,
    private val host: MediaResolver,
) {
    suspend fun save(): Any {
        @Suppress("DEPRECATION")
        val downloadsFolder: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        // The result of mkdirs is not checked, so a folder that cannot be created fails later,
        // when the output stream is opened, and lands in the catch.
        if (!downloadsFolder.exists()) {
            downloadsFolder.mkdirs()
        }

        val downloadsFile = File(downloadsFolder, request.displayName + request.extension)

        // An existing file is never overwritten, and this returns before any input is opened.
        if (downloadsFile.exists()) {
            return SyncSkipped
        }

        val input = host.openInput(File(host.cacheDir, request.storageName))

        fun failure(ex: Throwable): SyncFailure {
            b_2.a().c(ex)
            ex.printStackTrace()
            // When localizedMessage is null, toString supplies the failure text.
            return SyncFailure(ex.localizedMessage ?: ex.toString())
        }

        return try {
            input.start(Location(Uri.fromFile(File(host.cacheDir, request.storageName))))

            downloadsFile.outputStream().use { os ->
                val buffer = ByteArray(1024)
                var bytes = input.read(buffer, 0, 1024)
                while (bytes != -1) {
                    os.write(buffer, 0, bytes)
                    bytes = input.read(buffer, 0, 1024)
                }
                os.flush()
                // The scan is requested after the flush with a null callback, so its outcome is
                // not observed here.
                MediaScannerConnection.scanFile(
                    host.context, arrayOf(downloadsFile.absolutePath),
                    arrayOf(request.mimeType), null
                )
            }

            SyncSuccess
        } catch (ex: Exception) {
            // The partial file is deleted so a later attempt is not turned into SyncSkipped by the
            // exists check.
            downloadsFile.delete()
            failure(ex)
        } finally {
            input.close()
        }
    }
}
