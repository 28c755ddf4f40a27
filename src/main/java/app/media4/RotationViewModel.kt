package app.media4

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.filedetails.ImageState
import app.media2.MediaFileManager
import app.vault.entity.FileEntity
import kotlinx.coroutines.flow.MutableStateFlow

/** The image viewer: the file being shown ([pendingLoad]) and the decoded image ([stateFlow]). */
class RotationViewModel(
    @JvmField val fileRepository: MediaFileManager,
    @JvmField val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    @JvmField
    var pendingLoad: FileEntity? = null

    @JvmField
    val stateFlow: MutableStateFlow<ImageState> = MutableStateFlow(ImageState.Loading)

    /** [bitmap] turned clockwise by [degrees]. */
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
