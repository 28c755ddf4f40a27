package app.media4

import android.graphics.Bitmap

/** The storage/media permission is missing: the picker shows its permission notice. */
object MissingPermission : MediaEmitter

/** The import finished: the picker shows its success card and closes. */
object VideoSaveContinuation : UiState

/** The image viewer's decoded (and rotated) image. */
typealias BitmapSuccess = app.filedetails.ImageState.Loaded

val BitmapSuccess.image: Bitmap
    get() = bitmap

/** The video viewer's key and stored (encrypted) file. */
typealias VideoConfig = app.filedetails.EncryptedVideo

/** [app.vault.entity.FileEntity] with another EXIF orientation. */
internal fun app.vault.entity.FileEntity.copy(mediaOrientation: Int): app.vault.entity.FileEntity =
    app.vault.entity.FileEntity.copy(this, displayName, storageName, previewName, mediaDuration, mediaOrientation, 0)
