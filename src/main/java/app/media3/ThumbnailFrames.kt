package app.media3

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import androidx.annotation.RequiresApi

/** A 280×280-bounded frame at 1 s (nearest sync frame), or null if none can be extracted. */
@RequiresApi(Build.VERSION_CODES.O_MR1)
internal fun MediaMetadataRetriever.scaledThumbnail(): Bitmap? =
    getScaledFrameAtTime(1_000_000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 280, 280)
