package app.folder

/** Folder-screen event: nothing to show. */
object BrokerCallback : FolderEvent
