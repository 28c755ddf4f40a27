package app.media4

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.media2.MediaFileManager
import kotlinx.coroutines.flow.MutableStateFlow
import resolver.MediaResolver

/** The video viewer: [videoState] gets the key and file to play once they are ready. */
class VideoEncryptionViewModel(
    @JvmField val fileRepository: MediaFileManager,
    @JvmField val encryptionManager: MediaResolver,
    @JvmField val screenLogger: AnalyticsTracker,
) : ViewModel() {
    @JvmField
    val pendingState: MutableStateFlow<VideoConfig?> = MutableStateFlow(null)

    @JvmField
    val videoState: MutableStateFlow<VideoConfig?> = pendingState
}
