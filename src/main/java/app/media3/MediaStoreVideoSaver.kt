/*
 * Copies a cached file into a new MediaStore video row and returns true only when every byte has
 * been written. The row is inserted first, and the display name, MIME type and (on Q and later)
 * the DCIM relative path come from the FileEntity. The cache file is then read through the
 * resolver's input in 1024-byte chunks into the row's output stream. Both failure paths shown, a
 * null output stream and an IOException, delete the row again.
 */
package app.media3

import app.vault.entity.FileEntity
import D4.b_2
import resolver.MediaResolver
import stream.Location
import android.content.ContentResolver
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import java.io.OutputStream

class MediaStoreVideoSaver(
    private val request: FileEntity,
    private val host: MediaResolver
) {
    suspend fun save(): Boolean {
        val contentResolver: ContentResolver = host.context.contentResolver

        val contentValues: ContentValues = ContentValues().apply {
            // The name is the two fields joined with nothing between them, so "clip" and ".mp4"
            // give "clip.mp4".
            put(MediaStore.Video.Media.DISPLAY_NAME, request.displayName + request.extension)
            put(MediaStore.Video.Media.MIME_TYPE, request.mimeType)

            // RELATIVE_PATH is set only on Q and later, so older versions insert the row without
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            }
        }

        // A null insert result returns false before the cache file is opened, so nothing needs
        // closing.
        val uri: Uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?: return false

        // The input is opened outside the try, so the finally block closes it on every path that
        // follows.
        val input = host.openInput(File(host.cacheDir, request.storageName))

        try {

            input.start(Location((Uri.fromFile(File(host.cacheDir, request.storageName)))))

            // When no output stream can be opened, the row just inserted is deleted so no empty
            // entry stays behind.
            contentResolver.openOutputStream(uri)?.use { outputStream: OutputStream ->

                val buffer = ByteArray(1024)

                var read = input.read(buffer, 0, buffer.size)

                while (read != -1) {
                    outputStream.write(buffer, 0, read)
                    read = input.read(buffer, 0, buffer.size)
                }
                outputStream.flush()

                // Returning from inside use closes the output stream before the finally block
                // closes the input.
                return true
            }
                ?: run {
                    contentResolver.delete(uri, null, null)
                    return false
                }

        } catch (e: IOException) {
            e.printStackTrace()

            b_2.a().c(e)

            // Only IOException removes the partly written row; any other exception propagates with
            // the row left in place.
            contentResolver.delete(uri, null, null)

            return false
        } finally {
            input.close()
        }
    }

}
