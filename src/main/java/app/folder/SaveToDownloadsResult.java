/*
 * An immutable event reporting the outcome of saving files to the downloads folder: success, files
 * requested, files saved, whether a file already existed, and optional error text. The constructor
 * also copies these into the names the result dialog reads. Because those names come only from the
 * five constructor values, equality, hashing and the text form use just the five.
 */
package app.folder;

import text.StringBuilderHelper;

public final class SaveToDownloadsResult implements FolderEvent {
    public final boolean fileAlreadyExists;
    public final String errorDetails;
    public final int filesCount;
    public final boolean success;
    public final int successfullySaved;
    /** The names the folder screen's result dialog reads: saved and total counts, whether several
     * files were saved, and the text shown for a single file (the error details). */
    public final int savedCount;
    public final int totalCount;
    public final boolean multipleFiles;
    public final String fileName;

    public SaveToDownloadsResult(boolean success, int filesCount, int successfullySaved, boolean fileAlreadyExists, String errorDetails) {
        this.success = success;
        this.filesCount = filesCount;
        this.successfullySaved = successfullySaved;
        this.fileAlreadyExists = fileAlreadyExists;
        this.errorDetails = errorDetails;
        this.savedCount = successfullySaved;
        this.totalCount = filesCount;
        // One file counts as singular: filesCount 1 gives false, 2 gives true, and 0 also gives
        // false.
        this.multipleFiles = filesCount > 1;
        this.fileName = errorDetails;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveToDownloadsResult)) {
            return false;
        }
        SaveToDownloadsResult saveToDownloadsResult = (SaveToDownloadsResult) obj;
        // The derived fields need no comparison, since each one is fixed by the five fields
        // compared here.
        return this.success == saveToDownloadsResult.success && this.filesCount == saveToDownloadsResult.filesCount && this.successfullySaved == saveToDownloadsResult.successfullySaved && this.fileAlreadyExists == saveToDownloadsResult.fileAlreadyExists && E6.Intrinsics.a(this.errorDetails, saveToDownloadsResult.errorDetails);
    }

    public int hashCode() {
        // Each field is folded in as running value times 31 plus the field, with booleans counted
        // as 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        int partial = (((((this.success ? 1231 : 1237) * 31) + this.filesCount) * 31) + this.successfullySaved) * 31;
        int existsHash = this.fileAlreadyExists ? 1231 : 1237;
        String details = this.errorDetails;
        // A null errorDetails adds 0, so two results with null details and equal other fields hash
        // alike.
        return ((partial + existsHash) * 31) + (details == null ? 0 : details.hashCode());
    }

    public String toString() {
        // The label is FileSavedToDownloads rather than the class name; the helper call finishes
        // the text with errorDetails and a closing parenthesis.
        StringBuilder sb = new StringBuilder("FileSavedToDownloads(success=");
        sb.append(this.success);
        sb.append(", filesCount=");
        sb.append(this.filesCount);
        sb.append(", successfullySaved=");
        sb.append(this.successfullySaved);
        sb.append(", fileAlreadyExists=");
        sb.append(this.fileAlreadyExists);
        sb.append(", errorDetails=");
        return StringBuilderHelper.appendAndBuild(sb, this.errorDetails, ')');
    }
}
