/*
 * Holds a folder's subfolders, files and notes in three final lists. PartitionContinuation's third
 * variant builds it, and equality and hash cover all three lists.
 */
package app.folder;

import app.vault.entity.FileEntity;
import app.vault.entity.FolderEntity;
import app.vault.entity.NoteEntity;

import java.util.List;

public final class FolderFilesContent {
    public final List<FileEntity> files;
    public final List<FolderEntity> folders;
    public final List<NoteEntity> notes;

    /**
     * The parameters come in the order folders, files, notes, which is not the order the fields
     * are declared in.
     */
    public FolderFilesContent(List list, List list2, List list3) {
        E6.h_2.e(list, "folders");
        E6.h_2.e(list2, "files");
        E6.h_2.e(list3, "notes");
        this.folders = list;
        this.files = list2;
        this.notes = list3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderFilesContent)) {
            return false;
        }
        FolderFilesContent folderFilesContent = (FolderFilesContent) obj;
        return E6.h_2.a(this.folders, folderFilesContent.folders) && E6.h_2.a(this.files, folderFilesContent.files) && E6.h_2.a(this.notes, folderFilesContent.notes);
    }

    public final int hashCode() {
        // The hash is ((folders.hash * 31) + files.hash) * 31 + notes.hash. With list hashes 1, 2
        // and 3 that is (31 + 2) * 31 + 3 = 1026.
        return this.notes.hashCode() + ((this.files.hashCode() + (this.folders.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "FolderFilesContent(folders=" + this.folders + ", files=" + this.files + ", notes=" + this.notes + ")";
    }
}
