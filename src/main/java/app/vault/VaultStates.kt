package app.vault

import app.filecopy.IntruderStorageHelper
import app.vault.entity.FileEntity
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

/** The name the rename sheet's collector shows once the file is loaded. */
val InitialRenameState.initialText: String get() = originalName

/** The file being renamed (the Java side calls it selectedFile). */
var FileViewModel.initialFileEntity: FileEntity
    get() = selectedFile
    set(value) {
        selectedFile = value
    }

/** The app-private directory of intruder photos. */
val IntruderStorageHelper.directory get() = storageDir

/** The notifications list, as the log observer fills it. */
val NotificationsViewModel.mutableState get() = notifications
