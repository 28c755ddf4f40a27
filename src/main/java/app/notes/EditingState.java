/*
 * Immutable UI state for note editing that records whether saving is enabled and whether delete is
 * available, with value equality over both flags.
 */
package app.notes;

import app.strings.StringUtils;

public final class EditingState implements NoteUiState {
    public final boolean isDeleteAvailable;
    public final boolean isSaveEnabled;

    public EditingState(boolean isSaveEnabled, boolean isDeleteAvailable) {
        this.isSaveEnabled = isSaveEnabled;
        this.isDeleteAvailable = isDeleteAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditingState)) {
            return false;
        }
        EditingState editingState = (EditingState) obj;
        // Both flags are compared, which matches the two inputs of hashCode.
        return this.isSaveEnabled == editingState.isSaveEnabled && this.isDeleteAvailable == editingState.isDeleteAvailable;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false; for example save
        // true and delete false give 1231*31 + 1237 = 39398.
        return ((this.isSaveEnabled ? 1231 : 1237) * 31) + (this.isDeleteAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Editing(isSaveEnabled=");
        builder.append(this.isSaveEnabled);
        builder.append(", isDeleteAvailable=");
        return StringUtils.appendClosing(builder, this.isDeleteAvailable, ')');
    }
}
