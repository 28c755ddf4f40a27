package app.filedetails

import java.io.File

/** A stored video for the player: the AES [key] it was encrypted with and its encrypted [file] on disk. */
class EncryptedVideo(val key: ByteArray, val file: File)
