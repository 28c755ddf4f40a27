package app.media3

/** The copied file's description ([app.filecopy.MediaFile]) built by field name; path is its file path. */
internal fun MediaFile(
    storageName: String,
    mimeType: String,
    extension: String,
    displayName: String,
    size: Long,
    path: String,
): app.filecopy.MediaFile = app.filecopy.MediaFile(storageName, mimeType, extension, displayName, size, path)
