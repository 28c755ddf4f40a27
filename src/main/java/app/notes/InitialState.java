/*
 * Immutable UI state carrying a note's title and content. The constructor rejects null for either,
 * and equality, hash and text form are built from the two strings.
 */
package app.notes;

import app.format.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class InitialState implements NoteUiState {
    public final String noteContent;
    public final String noteTitle;

    public InitialState(String noteTitle, String noteContent) {
        // Null checks here let hashCode call hashCode on both fields without guards.
        Intrinsics.checkNotNullParameter(noteTitle, "noteTitle");
        Intrinsics.checkNotNullParameter(noteContent, "noteContent");
        this.noteTitle = noteTitle;
        this.noteContent = noteContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialState)) {
            return false;
        }
        InitialState initialState = (InitialState) obj;
        return Intrinsics.areEqual(this.noteTitle, initialState.noteTitle) && Intrinsics.areEqual(this.noteContent, initialState.noteContent);
    }

    @Override
    public final int hashCode() {
        // Computes 31*title + content; for example title "a" (hash 97) and content "b" (hash 98)
        // give 97*31 + 98 = 3105.
        return this.noteContent.hashCode() + (this.noteTitle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendClosing(new StringBuilder("Initial(noteTitle=").append(this.noteTitle).append(", noteContent="), this.noteContent, ')');
    }
}
