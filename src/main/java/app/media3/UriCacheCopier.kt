/*
 * Copies the content behind a URI into a new cache file named by a random UUID, reporting progress
 * to a flow collector as it goes. It first resolves the MIME type, a dotted extension and a
 * display name from the ContentResolver. Next it emits a zero ProgressEvent, streams the bytes
 * through the resolver's output sink in 1024-byte chunks, and emits percentage events while
 * copying. It ends by emitting a MediaFile that describes the cached copy.
 */
package app.media3

import app.filecopy.ProgressEvent
import resolver.MediaResolver
import stream.Location
import stream.OutputSink
import strings.fileName
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.net.toUri
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.InputStream
import java.util.UUID

class UriCacheCopier(
    private val host: MediaResolver,
    private val uri: Uri,
) {
    /**
     * Running with the collector as receiver makes each emit go to coll; exceptions propagate to
     * whoever collects the flow.
     */
    suspend fun copy(coll: FlowCollector<Any>) = coll.run {

        val fileId: String = UUID.randomUUID().toString()

        val context: Context = host.context

        val mimeType: String? = context.contentResolver.getType(uri)

        // A known type gains a leading dot, so "video/mp4" becomes ".mp4", while an unknown type
        // yields "".
        val mimeExt: String? = fun(): String {
            val opt: String? = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            return if (opt != null) "." + opt else ""
        }()

        val displayName: String = fun(): String {
            // Only the first row's DISPLAY_NAME is used; a missing column throws, and a null
            // cursor or an empty result falls back to "NONE".
            val nullName: String? = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return@use cursor
                        .getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))!!
                        .fileName
                }

                return@use null
            }

            return nullName ?: "NONE"
        }()

        val input: InputStream? = context.contentResolver.openInputStream(uri)

        // A null stream stops the copy with an IllegalStateException before any progress is
        // emitted.
        checkNotNull(input) { "saveVideo -> inputStream is null" }

        emit(ProgressEvent(0))

        val cacheOutput = File(host.cacheDir, fileId)
        val output: OutputSink = host.openOutput(cacheOutput)

        output.start(Location(cacheOutput.toUri()))

        val buffer = ByteArray(1024)
        // The total comes from available() and can be 0, in which case only the initial and final
        // events are emitted.
        val total = input.available()

        var uploaded = 0
        var count = 0
        var len = input.read(buffer)

        while (len != -1) {

            output.write(len, buffer)

            uploaded += len

            // progress is reported only when the size is known, once every 10 chunks
            if (total != 0) {
                count += 1

                if (count % 10 == 0) {
                    // With 1024-byte chunks and a total of 40960, the tenth chunk brings uploaded
                    // to 10240, which reports 25.
                    emit(ProgressEvent(((uploaded.toDouble() / total) * 100).toInt()))
                }
            }

            len = input.read(buffer)
        }

        // The sink is closed before length() is read below, so the reported size is taken from the
        // file on disk after writing ends.
        output.close()
        input.close()

        // A null MIME type is stored as "", and the size is the cache file's length rather than
        // the estimated total.
        emit(
            MediaFile(
                storageName = fileId,
                mimeType = mimeType ?: "",
                extension = mimeExt ?: "",
                displayName = displayName,
                size = cacheOutput.length(),
                path = cacheOutput.path,
            )
        )
    }
}
