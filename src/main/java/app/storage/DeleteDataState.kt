package app.storage

/** State of the delete-all-data screen: idle, or asking the user to confirm in a dialog. */
sealed interface DeleteDataState {
    data object Idle : DeleteDataState
    data object ConfirmationRequested : DeleteDataState
}
