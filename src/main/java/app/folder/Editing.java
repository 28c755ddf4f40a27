/*
 * Editing state of the folder screen with one flag, exposed as isSaveEnabled. Two instances are
 * equal exactly when their flags match.
 */
package app.folder;

import app.strings.StringUtils;

public final class Editing implements FolderEditState.Editing {
    public final boolean submitAvailable;

    public Editing(boolean z) {
        this.submitAvailable = z;
    }

    @Override
    public final boolean isSaveEnabled() {
        return this.submitAvailable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Qualified: inside this class the simple name Editing is the inherited FolderEditState.Editing.
        if (obj instanceof app.folder.Editing) {
            return this.submitAvailable == ((app.folder.Editing) obj).submitAvailable;
        }
        return false;
    }

    public final int hashCode() {
        // These are the values Boolean.hashCode uses: 1231 for true and 1237 for false, so the
        // hash agrees with equals.
        return this.submitAvailable ? 1231 : 1237;
    }

    public final String toString() {
        return StringUtils.appendValue(new StringBuilder("Editing(submitAvailable="), this.submitAvailable, ')');
    }
}
