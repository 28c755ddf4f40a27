package strings

/** A file name without its extension ("clip.mp4" gives "clip"). */
val String.fileName: String
    get() = substringBeforeLast(".")
