package app.util

import android.graphics.Bitmap
import android.media.ThumbnailUtils

/**
 * Turns a decoded photo into a list thumbnail: the centre square of the picture (as wide as its
 * shorter side). The decoded bitmap is recycled when a new one is made.
 */
fun prepareThumbnail(bitmap: Bitmap): Bitmap {
    val side = minOf(bitmap.width, bitmap.height)
    if (bitmap.width == bitmap.height) return bitmap
    return ThumbnailUtils.extractThumbnail(bitmap, side, side, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
}
