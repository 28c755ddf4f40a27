package resolver

import android.content.Context
import androidx.media3.datasource.AesCipherDataSink
import androidx.media3.datasource.AesCipherDataSource
import androidx.media3.datasource.FileDataSource
import app.media3.FileSourceFactory
import app.media3.KeySpecProvider
import stream.FileDataSink
import stream.InputSource
import stream.OutputSink
import java.io.File

/**
 * The vault's video storage: videos are stored in [storageDir] encrypted with media3's AES cipher
 * data sink/source under the key of [keySpecProvider] (the key the video player decrypts with).
 * The storage dir is also read as cacheDir, directory and rootDir.
 */
class MediaResolver {
    lateinit var context: Context
    lateinit var keySpecProvider: KeySpecProvider
    lateinit var fileSourceFactory: FileSourceFactory
    lateinit var storageDir: File

    val cacheDir: File get() = storageDir
    val directory: File get() = storageDir
    val rootDir: File get() = storageDir

    /** A reader that decrypts a stored video; start it with the file's uri. */
    suspend fun openInput(file: File): InputSource =
        InputSource(AesCipherDataSource(keySpecProvider.createAesKeySpec().encoded, FileDataSource()))

    /** A writer that encrypts into [file]; start it with the file's uri. */
    suspend fun openOutput(file: File): OutputSink =
        OutputSink(AesCipherDataSink(keySpecProvider.createAesKeySpec().encoded, FileDataSink(file)))

    suspend fun createWriter(file: File): OutputSink = openOutput(file)
}

/** Saves a stored video to the public Downloads folder (SyncSuccess, SyncSkipped or SyncFailure). */
suspend fun MediaResolver.generateThumbnail(file: app.vault.entity.FileEntity): Any =
    app.media3.PublicDownloadSaver(file, this).save()

/** Saves a stored video to the gallery (MediaStore, DCIM); true when saved. */
suspend fun MediaResolver.generatePreview(file: app.vault.entity.FileEntity): Boolean =
    app.media3.MediaStoreVideoSaver(file, this).save()
