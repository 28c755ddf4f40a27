/*
 * Finished state of the folder editor. Its one flag, read as isDeleted, is true when
 * FolderSyncer.onFolderNotFound publishes it.
 */
package app.folder;

import app.strings.StringUtils;

public final class Success implements FolderEditState.Finished {
    public final boolean shouldNavigateToDashboard;

    public Success(boolean z) {
        this.shouldNavigateToDashboard = z;
    }

    @Override
    public final boolean isDeleted() {
        return this.shouldNavigateToDashboard;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Success) {
            return this.shouldNavigateToDashboard == ((Success) obj).shouldNavigateToDashboard;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the Boolean hash values 1231 and 1237, matching equals, which compares only the
        // flag.
        return this.shouldNavigateToDashboard ? 1231 : 1237;
    }

    public final String toString() {
        return StringUtils.appendValue(new StringBuilder("Success(shouldNavigateToDashboard="), this.shouldNavigateToDashboard, ')');
    }
}
