package app.ui.forms;

/**
 * State of the name-entry sheet (create a shopping list): SubmitInProgressState while typing.
 */
public interface NameEntryUiState {
}
