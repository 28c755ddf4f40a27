package app.media5

import android.graphics.Bitmap
import android.widget.ImageView
import app.filecopy.SecureFileStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads encrypted thumbnails (files of the vault's storage dir) into image views, caching the
 * decoded bitmaps by file name. A recycled view only shows the file it asked for last.
 */
class KeyStore(@JvmField val secureFileStore: SecureFileStore) {
    @JvmField
    val bitmapCache: MutableMap<String, Bitmap> = ConcurrentHashMap()

    /** The file name each view (by its hash) waits for. */
    @JvmField
    val pendingViews: MutableMap<Int, String> = ConcurrentHashMap()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun load(fileName: String, imageView: ImageView) {
        pendingViews[imageView.hashCode()] = fileName
        val cached = bitmapCache[fileName]
        if (cached != null) {
            imageView.setImageBitmap(cached)
            return
        }
        scope.launch { bitmapLoadTask(imageView, fileName, this@KeyStore) }
    }
}

/** Main-thread step of [bitmapLoadTask]: shows the cached bitmap if the view still wants it. */
internal class BitmapLoadStep(
    private val imageView: ImageView,
    private val fileName: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val keyStore: KeyStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wanted = keyStore.pendingViews[imageView.hashCode()]
        if (wanted == null || wanted == fileName) {
            keyStore.bitmapCache[fileName]?.let { imageView.setImageBitmap(it) }
        }
    }
}
