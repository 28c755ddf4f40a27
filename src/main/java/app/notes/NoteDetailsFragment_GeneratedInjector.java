package app.notes;

/** Hilt injector of the note screen. */
public interface NoteDetailsFragment_GeneratedInjector {
}
