/*
 * UI state for an upload in progress. reportUploadResult builds it from an UploadProgress's
 * progress and savedFiles plus the total file count.
 */
package app.media4;

public final class SavingProgress implements UiState {
    public final int progress;
    public final int savedFiles;
    public final int totalFiles;

    public SavingProgress(int progress, int savedFiles, int totalFiles) {
        this.progress = progress;
        this.savedFiles = savedFiles;
        this.totalFiles = totalFiles;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SavingProgress)) {
            return false;
        } else {
            SavingProgress saving = (SavingProgress)other;
            if (this.progress != saving.progress) {
                return false;
            } else if (this.savedFiles != saving.savedFiles) {
                return false;
            } else {
                return this.totalFiles == saving.totalFiles;
            }
        }
    }

    public int hashCode() {
        // Combines all three fields with the multiply-by-31 scheme. For progress 2, savedFiles 1
        // and totalFiles 3 it gives (2*31+1)*31+3 = 1956.
        return (this.progress * 31 + this.savedFiles) * 31 + this.totalFiles;
    }

    public String toString() {
        // Prints as Saving(...) rather than under the class name.
        return "Saving(progress=" + this.progress + ", savedFiles=" + this.savedFiles + ", totalFiles=" + this.totalFiles + ')';
    }
}
