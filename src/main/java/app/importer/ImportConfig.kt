package app.importer

import android.content.Context
import app.filecopy.AppSettings
import app.media2.MediaFileManager
import resolver.MediaResolver

/** What the one-time video migration needs: settings (its migration level), the file repository and the video storage. */
class ImportConfig {
    lateinit var context: Context
    lateinit var appSettings: u0.k_2<AppSettings>
    lateinit var fileRepository: MediaFileManager
    lateinit var videoEncryptedManager: MediaResolver

    val mediaFileManager: MediaFileManager get() = fileRepository
    val mediaResolver: MediaResolver get() = videoEncryptedManager
}
