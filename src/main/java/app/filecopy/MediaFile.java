/*
 * Immutable MediaEvent value for one finished copy, holding storage name, MIME type, extension,
 * display name, byte size and file path. Equality compares all six fields in turn. The hash folds
 * them together with the usual multiply-by-31 scheme. toString labels the value Completed, in
 * contrast to ProgressEvent's InProgress.
 */
package app.filecopy;

import A1.StringUtils;
import l.StringBuilderHelper;

public final class MediaFile implements MediaEvent {
    public final String storageName;
    public final String mimeType;
    public final String extension;
    public final String displayName;
    public final long size;
    public final String filePath;

    /**
     * Only storageName, extension and displayName go through the E6.h_2.e argument check; mimeType
     * and filePath are stored without it.
     */
    public MediaFile(String storageName, String mimeType, String extension, String displayName, long size, String filePath) {
        E6.h_2.e(storageName, "storageName");
        E6.h_2.e(extension, "extension");
        E6.h_2.e(displayName, "displayName");
        this.storageName = storageName;
        this.mimeType = mimeType;
        this.extension = extension;
        this.displayName = displayName;
        this.size = size;
        this.filePath = filePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFile)) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) obj;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!E6.h_2.a(this.storageName, mediaFile.storageName)) {
            return false;
        }
        if (!E6.h_2.a(this.mimeType, mediaFile.mimeType)) {
            return false;
        }
        if (!E6.h_2.a(this.extension, mediaFile.extension)) {
            return false;
        }
        if (!E6.h_2.a(this.displayName, mediaFile.displayName)) {
            return false;
        }
        if (this.size != mediaFile.size) {
            return false;
        }
        return E6.h_2.a(this.filePath, mediaFile.filePath);
    }

    @Override
    public final int hashCode() {
        // The four strings are folded left to right, and each step multiplies the running value by
        // 31 before adding the next string's contribution through StringUtils.addStringHash.
        int iW = StringUtils.addStringHash(StringUtils.addStringHash(StringUtils.addStringHash(this.storageName.hashCode() * 31, 31, this.mimeType), 31, this.extension), 31, this.displayName);
        long j = this.size;
        // (int)(j ^ (j >>> 32)) folds the 64-bit size into 32 bits the way Long.hashCode does, so
        // a size of 5 contributes 5. The sum is then multiplied by 31 and filePath's hash is added
        // last.
        return this.filePath.hashCode() + ((iW + ((int) (j ^ (j >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Completed(storageName=");
        sb2.append(this.storageName);
        sb2.append(", mimeType=");
        sb2.append(this.mimeType);
        sb2.append(", extension=");
        sb2.append(this.extension);
        sb2.append(", displayName=");
        sb2.append(this.displayName);
        sb2.append(", size=");
        sb2.append(this.size);
        sb2.append(", filePath=");
        return StringBuilderHelper.appendStringAndClose(sb2, this.filePath, ')');
    }
}
