package app.notes;

/** State of the note screen: idle, the loaded note (InitialState), editing (EditingState) or saved. */
public interface NoteUiState {
}
