/*
 * Copies whatever a content Uri points to into a SecureFileStore's encrypted storage, with the
 * same steps and emission order as FileCopier: ProgressEvent(0), periodic percentages, then one
 * MediaFile. Its metadata comes from different places: the ContentResolver supplies the MIME type,
 * the extension is derived from that type, and the name comes from a query on the Uri. All three
 * are gathered before the stream is opened.
 */
package app.filecopy

import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class UriCopier(
    private val cache: SecureFileStore,
    private val uri: Uri
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any>) {

        val newFileName = UUID.randomUUID().toString()
        val inputMimeType = cache.context.contentResolver.getType(uri)
        // Unlike File.extension in FileCopier, this value starts with a dot, for example ".pdf",
        // and is empty when the type or its extension is unknown.
        val inputExtension = inputMimeType
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?.let {
                ".$it"
            } ?: ""
        // Takes DISPLAY_NAME from the first row and drops the last dot and what follows it, so
        // "report.v2.pdf" becomes "report.v2" and a name without a dot stays whole. A null or
        // empty cursor gives "NONE", and a missing column throws.
        val inputFileName: String = cache
            .context
            .contentResolver
            .query(uri, null, null, null, null)
            .use { cursor ->
                if (cursor?.moveToFirst() == true) {
                    cursor
                        .getString(cursor
                        .getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                        .substringBeforeLast(".")

                } else {
                    "NONE"
                }
            }

        // A null stream becomes an IllegalStateException before anything is emitted, so the
        // collector then receives no events at all.
        cache
            .context
            .contentResolver
            .openInputStream(uri)
            .use { input ->
                if (input == null) throw IllegalStateException(
                    "addFile -> inputStream is null"
                )

                collector.emit(
                    ProgressEvent(0)
                )
                // The stored file is named only by the UUID, so the display name and extension
                // reach the caller only through the MediaFile.
                val destFile = File(cache.storageDir, newFileName)
                val output = cache.encryptionHelper.encryptedFile(destFile)


                output.openFileOutput().use { writer ->
                    val buf = ByteArray(2048)
                    var len: Int
                    // For a provider stream, available() is only an estimate and can be 0. A 0
                    // here turns off progress events entirely, but the loop still copies
                    // everything up to end of stream.
                    val totalFileSize = input.available()
                    var currentFileSize = 0

                    var progress = 0
                    while ((input.read(buf).also { len = it }) != -1) {
                        writer.write(buf, 0, len)
                        currentFileSize += len

                        // Progress is reported every tenth chunk, and only when the size is known
                        if (totalFileSize != 0 && ++progress % 10 == 0) {
                            val totalProgress = ((currentFileSize.toDouble() /
                                    totalFileSize.toDouble()) * 100).toInt()
                            collector.emit(
                                ProgressEvent(
                                    totalProgress
                                )
                            )
                        }
                    }
                    // Closed before the size is read (use's own close is then a no-op), so destFile
                    // holds the whole ciphertext, its final segment and tag included.
                    writer.close()

                    // The extension here comes from the MIME type, so it can differ from the
                    // suffix that was cut from the display name.
                    collector.emit(
                        MediaFile(
                                newFileName,
                                inputMimeType ?: "",
                                inputExtension,
                                inputFileName,
                                destFile.length(),
                                destFile.path,
                        )
                    )
                }
            }
    }
}
