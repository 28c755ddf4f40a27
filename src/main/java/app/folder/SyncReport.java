/*
 * FolderEvent with the totals for a save: files counted, files saved successfully, optional error
 * details and a success flag.
 */
package app.folder;

import app.text.StringBuilderHelper;

public final class SyncReport implements FolderEvent {
    public final int filesCount;
    public final String errorDetails;
    public final int successfullySaved;
    public final boolean success;

    /**
     * The parameters come in the order filesCount, successfullySaved, errorDetails, success, which
     * is not the field order.
     */
    public SyncReport(int i, int i2, String str, boolean z) {
        this.success = z;
        this.filesCount = i;
        this.successfullySaved = i2;
        this.errorDetails = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncReport)) {
            return false;
        }
        SyncReport syncReport = (SyncReport) obj;
        if (this.success != syncReport.success) {
            return false;
        }
        return this.filesCount == syncReport.filesCount && this.successfullySaved == syncReport.successfullySaved && E6.h_2.a(this.errorDetails, syncReport.errorDetails);
    }

    public final int hashCode() {
        int iHashCode = this.success ? 1231 : 1237;
        // For example, success true, 2 files, 1 saved and null details give ((1231 * 31 + 2) * 31
        // + 1) * 31 + 0 = 36674674.
        int i = ((iHashCode * 31 + this.filesCount) * 31 + this.successfullySaved) * 31;
        String errorDetails = this.errorDetails;
        // errorDetails may be null, and then it adds 0 to the hash.
        return i + (errorDetails == null ? 0 : errorDetails.hashCode());
    }

    public final String toString() {
        // The text label is FileSavedToGallery rather than the class name.
        StringBuilder sb = new StringBuilder("FileSavedToGallery(success=");
        sb.append(this.success);
        sb.append(", filesCount=");
        sb.append(this.filesCount);
        sb.append(", successfullySaved=");
        sb.append(this.successfullySaved);
        sb.append(", errorDetails=");
        return StringBuilderHelper.appendValue(sb, this.errorDetails, ')');
    }
}
