package app.media2

/**
 * Progress of an import into a folder, as the picker shows it: progress (percent) with the index
 * of the file being saved, a failure with its message, or done.
 */
abstract class UploadResult

/** The import's events as the savers emit them (the same objects as the UploadResult classes). */
sealed class MediaSaveState : UploadResult() {
    /** [progress] percent, at file [fileIndex]. */
    class ProgressUpdate(progress: Int, @JvmField val fileIndex: Int) : UploadProgress(progress, fileIndex)

    /** The import stopped with [error]. */
    class Failed(@JvmField val error: Throwable) : UploadError(error.localizedMessage ?: error.toString())

    companion object {
        /** Every file was saved. */
        @JvmField
        val Completed: UploadSuccess = UploadSuccess
    }
}

/** The import's events as the file scan emits them. */
typealias UiEvent = MediaSaveState

open class UploadProgress(@JvmField val progress: Int, @JvmField val savedFiles: Int) : MediaSaveState()

open class UploadError(@JvmField val message: String) : MediaSaveState()

object UploadSuccess : MediaSaveState()
