package app.folder

/** Edit-folder state: the folder is still loading. */
object Idle : FolderEditState
