/*
 * Copies a local file into a SecureFileStore's encrypted storage under a random UUID name. Because
 * the class is a suspend function over a FlowCollector, each invoke emits, in order,
 * ProgressEvent(0), zero or more progress percentages, and then one MediaFile that describes the
 * stored copy.
 */
package app.filecopy

import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class FileCopier(
    private val file: File,
    private val cache: SecureFileStore
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any>) {
        // Each call draws a new random name, so copying the same file twice gives two separate
        // destinations.
        val newFileName = UUID.randomUUID().toString()
        val inputExtension = file.extension
        // This is null when no type is known for the extension, including an empty one, and the
        // MediaFile then gets an empty string.
        val inputMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(inputExtension)
        val inputFileName = file.nameWithoutExtension

        FileInputStream(file).use { input ->
            collector.emit(
                ProgressEvent(0)
            )
            val destFile = File(cache.storageDir, newFileName)
            val output = cache.encryptionHelper.encryptedFile(destFile)

            output.openFileOutput().use { writer ->
                val buf = ByteArray(2048)
                var len: Int
                // The size is read once, before copying starts. With 2048-byte chunks and a
                // 100000-byte file, the tenth chunk gives 20480 / 100000 * 100 = 20.48, which is
                // reported as 20.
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

                // The reported size is that of the encrypted file on disk, not the input's byte
                // count.
                collector.emit(
                    MediaFile(
                        newFileName,
                        inputMimeType ?: "",
                        if (inputExtension.isEmpty()) "" else ".$inputExtension",
                        inputFileName,
                        destFile.length(),
                        destFile.path,
                    )
                )
            }
        }
    }
}
