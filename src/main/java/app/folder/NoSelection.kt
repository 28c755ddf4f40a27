package app.folder

/** Folder-screen event: the root folder was left, so the screen closes. */
object NoSelection : FolderEvent
