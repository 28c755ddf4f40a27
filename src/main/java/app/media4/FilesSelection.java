/*
 * UI state that lists the non-media files found on external storage, as ScanFilesTask builds it
 * from collectFiles.
 */
package app.media4;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FilesSelection implements UiState {
    public final List<File> availableFiles;

    public FilesSelection(ArrayList<File> availableFiles) {
        // The list is stored by reference, not copied, so later changes to it show up in equals,
        // hashCode and toString.
        this.availableFiles = availableFiles;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilesSelection)) {
            return false;
        } else {
            return E6.h_2.a(this.availableFiles, ((FilesSelection)other).availableFiles);
        }
    }

    public int hashCode() {
        return this.availableFiles.hashCode();
    }

    public String toString() {
        return "FilesSelection(availableFiles=" + this.availableFiles + ')';
    }
}
