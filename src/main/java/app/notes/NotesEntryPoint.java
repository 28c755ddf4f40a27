package app.notes;

/** Hilt entry point (injector) of the note screen. */
public interface NotesEntryPoint {
}
