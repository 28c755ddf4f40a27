/*
 * A SelectorState value that pairs a list of folders with one SyncChange, which may be null.
 * Equality and hashing use both fields.
 */
package app.feedback2;

import app.media5.SyncChange;
import java.util.ArrayList;
import java.util.List;

public final class FolderSelector implements SelectorState {
    public final List folders;
    public final SyncChange file;

    public FolderSelector(ArrayList arrayList, SyncChange syncChange) {
        this.folders = arrayList;
        this.file = syncChange;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderSelector)) {
            return false;
        }
        FolderSelector folderSelector = (FolderSelector) obj;
        if (E6.h_2.a(this.folders, folderSelector.folders) && E6.h_2.a(this.file, folderSelector.file)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // folders must not be null, because its hashCode is called directly. file may be null and
        // then adds 0: a folders hash of 2 with a null file gives 62.
        int hash = this.folders.hashCode() * 31;
        SyncChange syncChange = this.file;
        return hash + (syncChange == null ? 0 : syncChange.hashCode());
    }

    public final String toString() {
        return "FolderSelector(folders=" + this.folders + ", file=" + this.file + ")";
    }
}
