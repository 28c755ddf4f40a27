package app.vault

import java.io.Serializable

/** State of the rename-file sheet: InitialFileState, InitialRenameState, InProgressRenameState or FoldersRefreshed. */
interface RenameState {
    companion object {
        val Loading: RenameState get() = InitialFileState
        val Done: RenameState get() = FoldersRefreshed
    }
}

/** The file is being loaded. */
object InitialFileState : RenameState

/** The new name is stored: the sheet reports it and closes. */
object FoldersRefreshed : RenameState

/** State of the create-folder sheet: InProgressFormState or FileRenamed. */
interface FormState {
    companion object {
        val Idle: FormState get() = FileRenamed
    }
}

/** The folder is created: the sheet closes. */
object FileRenamed : FormState

/** Fragment result of the rename-file sheet, received by the folder screen. */
object Backup {
    const val REQUEST = "rename_file_request"
    const val RESULT = "rename_file_result"
}

/** The files of the folder changed: reload them. */
object FilesUpdated : Serializable {
    private fun readResolve(): Any = FilesUpdated
}
