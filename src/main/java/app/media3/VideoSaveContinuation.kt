package app.media3

/** Result of re-encrypting a stored video: its duration (ms), new storage name and thumbnail name (null if no frame). */
data class VideoSaveContinuation(
    val duration: Int,
    val storageName: String,
    val thumbName: String?,
)
