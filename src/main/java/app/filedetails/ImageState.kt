package app.filedetails

import android.graphics.Bitmap

/** What the image-details screen shows: a spinner while the image is decrypted, then the decoded [bitmap]. */
sealed class ImageState {
    object Loading : ImageState()

    data class Loaded(val bitmap: Bitmap) : ImageState()
}
