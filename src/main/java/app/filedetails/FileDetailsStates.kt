package app.filedetails

import android.graphics.Bitmap
import java.io.File

/** The image viewer's state: the file is still being decrypted and decoded, or its image is ready. */
sealed interface ImageState {
    data object Loading : ImageState

    data class Loaded(val bitmap: Bitmap) : ImageState
}

/** A stored (encrypted) video and the key that decrypts it as it is read. */
class EncryptedVideo(val key: ByteArray, val file: File)
