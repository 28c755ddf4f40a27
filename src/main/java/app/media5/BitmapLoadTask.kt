package app.media5

import android.graphics.BitmapFactory
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun bitmapLoadTask(
    imageView: ImageView,
    fileName: String,
    context: KeyStore
) {
    // Decode the stored file into the cache unless it is already there
    val hasCachedBitmap = context.bitmapCache.containsKey(fileName)
    // Decryption and decoding run only on a cache miss; a cached bitmap goes straight to the
    // main-thread step.
    if (!hasCachedBitmap) {
        val fileStore = context.secureFileStore
        val storageDir = fileStore.storageDir
        val encryptedFile = File(storageDir, fileName)
        val encryptionHelper = fileStore.encryptionHelper
        val decryptedFile = encryptionHelper.decrypt(encryptedFile)
        val bitmap = decryptedFile.inputStream().use { BitmapFactory.decodeStream(it) }
        // An undecodable file returns early, so nothing is cached for this name and the view stays
        // in pendingViews.
        if (bitmap == null) {
            return
        }
        context.bitmapCache[fileName] = bitmap
    }
    val mainDispatcher = Dispatchers.Main
    val loadStep = BitmapLoadStep(imageView, fileName, null, context)
    // The view is only touched on the main dispatcher, and this waits for that step to finish.
    withContext(mainDispatcher, loadStep)
    // The view is done loading, so it is no longer pending
    val viewHash = imageView.hashCode()
    context.pendingViews.remove(viewHash)
}
