package app.notes

/** Nothing loaded yet (a new note). */
object IdleState : NoteUiState

/** The note was saved or deleted: the screen closes. */
object SavedState : NoteUiState
