/*
 * FolderEvent carrying a list of PendingItem folders and the SyncChange the choice applies to.
 * Equality and hash cover both fields.
 */
package app.folder;

import app.media5.PendingItem;
import app.media5.SyncChange;

import java.util.ArrayList;
import java.util.List;

public final class OpenSelectFolderDialog implements FolderEvent {
    public final List<PendingItem> folders;
    public final SyncChange selectedFile;

    /**
     * The constructor takes an ArrayList, while the field is declared only as a List of
     * PendingItem.
     */
    public OpenSelectFolderDialog(ArrayList arrayList, SyncChange syncChange) {
        this.folders = arrayList;
        this.selectedFile = syncChange;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSelectFolderDialog)) {
            return false;
        }
        OpenSelectFolderDialog openSelectFolderDialog = (OpenSelectFolderDialog) obj;
        return E6.h_2.a(this.folders, openSelectFolderDialog.folders) && E6.h_2.a(this.selectedFile, openSelectFolderDialog.selectedFile);
    }

    /**
     * selectedFile may be null and then adds 0, so in that case the hash is simply folders.hash *
     * 31.
     */
    public final int hashCode() {
        int iHashCode = this.folders.hashCode() * 31;
        SyncChange syncChange = this.selectedFile;
        return iHashCode + (syncChange == null ? 0 : syncChange.hashCode());
    }

    public final String toString() {
        return "OpenSelectFolderDialog(folders=" + this.folders + ", selectedFile=" + this.selectedFile + ")";
    }
}
