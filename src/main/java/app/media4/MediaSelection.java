/*
 * UI state that holds the gallery images and videos, as QueryMediaTask builds them in sorted
 * order. It is also FilePickerViewModel's starting state, built over r6.r_2.X.
 */
package app.media4;

import java.util.List;

public final class MediaSelection implements UiState {
    public final List<MediaPickerFile> availableMediaFiles;

    public MediaSelection(List<MediaPickerFile> availableMediaFiles) {
        // The list is kept by reference, not copied, so equality follows whatever the list holds
        // at the moment of comparison.
        this.availableMediaFiles = availableMediaFiles;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaSelection)) {
            return false;
        } else {
            return E6.h_2.a(this.availableMediaFiles, ((MediaSelection)other).availableMediaFiles);
        }
    }

    public int hashCode() {
        return this.availableMediaFiles.hashCode();
    }

    public String toString() {
        return "MediaSelection(availableMediaFiles=" + this.availableMediaFiles + ')';
    }
}
