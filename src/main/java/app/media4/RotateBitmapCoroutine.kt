/*
 * Turns the shown bitmap a quarter turn clockwise and saves the matching orientation on the file
 * entry, so a later decodeBitmapCoroutine shows the same view.
 */
package app.media4

import android.graphics.Bitmap
import android.media.ExifInterface
import app.vault.entity.FileEntity

suspend fun rotateBitmapCoroutine(fn: RotationViewModel) {
    // Returns early unless a bitmap is shown; pendingLoad is then expected to hold the entry.
    if (fn.stateFlow.value !is BitmapSuccess) return
    val fileEntity = fn.pendingLoad!!
    val mediaOrientationType: Int = fileEntity.mediaOrientation
    // Turns the stored orientation a further 90 degrees clockwise
    val num = when (mediaOrientationType) {
        ExifInterface.ORIENTATION_ROTATE_180 -> ExifInterface.ORIENTATION_ROTATE_270
        ExifInterface.ORIENTATION_ROTATE_90 -> ExifInterface.ORIENTATION_ROTATE_180
        // E.g. ROTATE_270 plus a quarter turn wraps to NORMAL; any unlisted value, NORMAL
        // included, becomes ROTATE_90.
        ExifInterface.ORIENTATION_ROTATE_270 -> ExifInterface.ORIENTATION_NORMAL
        else -> ExifInterface.ORIENTATION_ROTATE_90
    }
    val updated: FileEntity = fn.pendingLoad!!.copy(mediaOrientation = num)
    fn.pendingLoad = updated
    fn.fileRepository.updateFiles(listOf(updated))
    val current = (fn.stateFlow.value as? BitmapSuccess)?.image
    val rotateBitmap: Bitmap? = if (current != null) fn.rotateBitmap(current, 90f) else null
    fn.stateFlow.value = BitmapSuccess(rotateBitmap!!)
}
