package app.media2

/** Result of saving one file to the public Downloads folder. */
sealed interface SyncResult

/** The file was saved. */
object SyncSuccess : SyncResult

/** The file was not saved because it is already there. */
object SyncSkipped : SyncResult

/** The file could not be saved. */
data class SyncFailure(@JvmField val message: String) : SyncResult
