/*
 * Runs on the caller's dispatcher; loadBitmapCoroutine calls it on IO because it reads the
 * database and decodes a stream.
 */
package app.media4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import java.io.InputStream
import java.util.UUID

/**
 * Loads the file entry and its contents, decodes the bitmap and rotates it
 * to the stored orientation.
 */
suspend fun decodeBitmapCoroutine(id: RotationViewModel, id2: UUID) {
    // Stored first, because rotateBitmapCoroutine later reads this entry's orientation.
    id.pendingLoad = id.fileRepository.fileDao.getFile(id2)
    val inputStream: InputStream? = id.fileRepository.loadThumbnail(id2)
    var bitmap: Bitmap? = inputStream.use { BitmapFactory.decodeStream(it) }
    // Any other orientation, such as ORIENTATION_NORMAL, leaves the decoded bitmap unturned.
    when (id.pendingLoad!!.mediaOrientation) {
        ExifInterface.ORIENTATION_ROTATE_180 -> {
            bitmap = id.rotateBitmap(bitmap!!, 180f)
        }

        ExifInterface.ORIENTATION_ROTATE_90 -> {
            bitmap = id.rotateBitmap(bitmap!!, 90f)
        }

        ExifInterface.ORIENTATION_ROTATE_270 -> {
            bitmap = id.rotateBitmap(bitmap!!, 270f)
        }

        else -> {}
    }
    // Requires that decoding produced a bitmap; a null result throws here instead of publishing.
    id.stateFlow.value = BitmapSuccess(bitmap!!)
}
