/*
 * Moves one stored media file to a new randomly named file. The existing file is opened through
 * FileSourceFactory, and what a0() yields is copied to a temp file. From that copy, the duration
 * and a thumbnail are extracted, and the bytes are then written to the new file through
 * storage.createWriter. Only after that write succeeds are the source and temp files deleted. The
 * thumbnail, if any, is saved as a JPEG under another random name, and the new names and the
 * duration are returned as a VideoSaveContinuation.
 */
package app.media3

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import resolver.MediaResolver
import app.vault.entity.FileEntity
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class MediaMigrationTask(
    private val storage: MediaResolver,
    private val mediaItem: FileEntity,
) {
    suspend operator fun invoke(): VideoSaveContinuation {
        val sourceFile =
            File(this.storage.directory, this.mediaItem.storageName)

        // decrypt...
        val decrypt = (this.storage.fileSourceFactory as FileSourceFactory).create(sourceFile)
        val newFileName = UUID.randomUUID().toString()

        val newFile = File(storage.directory, newFileName)


        // The name is fixed, and FileOutputStream truncates any earlier temp_mig before writing.
        val temp = File(storage.directory, "temp_mig")

        var len: Int
        val buf = ByteArray(1024)

        decrypt.a0().use { input ->
            val tempOutput = FileOutputStream(temp)
            tempOutput.use {
                while (true) {
                    len = input.X.read(buf)
                    if (len == -1) {
                        break
                    }
                    tempOutput.write(buf, 0, len)
                }
            }
        }

        // The source file is kept until the new file is written.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(temp.absolutePath)

            // A missing or non-numeric duration becomes 0; the value is in milliseconds, as
            // METADATA_KEY_DURATION reports it.
            val duration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toIntOrNull() ?: 0

            var thumb: Bitmap? = null

            // On API 27 and later scaledThumbnail is used. Older releases take the sync frame
            // nearest 1,000,000 µs (1 s) and stretch it to 280x280 without keeping the aspect
            // ratio; a null frame leaves thumb null.
            thumb = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                retriever.scaledThumbnail()
            } else {
                val frame = retriever.getFrameAtTime(
                    1_000_000,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC

                )

                val width = 280
                val height = 280

                frame?.let { Bitmap.createScaledBitmap(it, width, height, true) }
            }
            // The retriever is released before writing, and the outer finally releases it again on
            // every path, including exceptions.
            retriever.release()

            val gcmWriter = this.storage.createWriter(newFile)

            try {
                // The writer is handed the new file's Uri, wrapped by O0.n_2, before any chunk is
                // written.
                gcmWriter.a(
                    O0.n_2(Uri.fromFile(newFile))
                )


                temp.inputStream().use { fis ->
                    while (true) {
                        val len = fis.read(buf)
                        if (len == -1) {
                            break
                        }
                        // Only the first len bytes of buf are valid, so the last chunk may be
                        // shorter than 1024.
                        gcmWriter.o(
                            len,
                            buf
                        )
                    }
                }

            } finally {
                // The writer is closed even if reading temp fails; in that case the deletes below
                // never run, so the source and temp_mig both remain.
                gcmWriter.close()
            }

            // Delete the old one...
            sourceFile.delete()

            temp.delete()

            var thumbName: String? = null

            // The bitmap is written at JPEG quality 100 to the factory's b0() stream and recycled
            // afterwards. If there is no thumbnail, thumbName stays null.
            thumb?.let {
                val thumbFile = File(this.storage.directory, UUID.randomUUID().toString())

                (this.storage.fileSourceFactory as FileSourceFactory).create(thumbFile).b0()
                    .use { out ->
                    it.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }

                thumbName = thumbFile.name
                it.recycle()
            }

            return VideoSaveContinuation(
                duration = duration,
                storageName = newFileName,
                thumbName = thumbName
            )
        } finally {
            retriever.release()
        }
    }
}
