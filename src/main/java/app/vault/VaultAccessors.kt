package app.vault

import app.filecopy.IntruderStorageHelper
import app.vault.entity.FileEntity

// Names under which the vault's Kotlin code reads fields the Java classes keep under other names.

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
