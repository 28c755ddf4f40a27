/*
 * Immutable holder for three boolean preferences, each false unless set, serialized by
 * ResultSerializer through the Companion. New values come from rebuilding with the three-argument
 * constructor in withBinAutoCleanerEnabled, withFlag and cleared. The mask constructor is the
 * decoding path: any field the input did not contain is forced to false.
 */
package app.filecopy;

import A1.StringUtils;

@Y6.d_2
public final class OtherSettings {
    /**
     * Supplies the serializer that ReadResult and WriteResult use to turn these settings into
     * bytes and back.
     */
    public static final ResultCompanion Companion = new ResultCompanion();
    public final boolean doNotShowAllFilesAccessDialog;
    public final boolean deleteOriginalFilesEnabled;
    public final boolean binAutoCleanerEnabled;

    // Bits of seenMask tell which fields were present in the decoded input.
    public OtherSettings(int seenMask, boolean doNotShowAllFilesAccessDialog, boolean deleteOriginalFilesEnabled, boolean binAutoCleanerEnabled) {
        // Bit 1 guards the first flag, bit 2 the second and bit 4 the third. For example, seenMask
        // 5 keeps the first and third values and sets deleteOriginalFilesEnabled to false even
        // when true was passed.
        if ((seenMask & 1) == 0) {
            this.doNotShowAllFilesAccessDialog = false;
        } else {
            this.doNotShowAllFilesAccessDialog = doNotShowAllFilesAccessDialog;
        }
        if ((seenMask & 2) == 0) {
            this.deleteOriginalFilesEnabled = false;
        } else {
            this.deleteOriginalFilesEnabled = deleteOriginalFilesEnabled;
        }
        if ((seenMask & 4) == 0) {
            this.binAutoCleanerEnabled = false;
        } else {
            this.binAutoCleanerEnabled = binAutoCleanerEnabled;
        }
    }

    /**
     * Copies the other two flags from settings and replaces only binAutoCleanerEnabled; the
     * settings argument itself is left as it was.
     */
    public static OtherSettings withBinAutoCleanerEnabled(OtherSettings settings, boolean binAutoCleanerEnabled) {
        boolean doNotShowAllFilesAccessDialog = settings.doNotShowAllFilesAccessDialog;
        boolean deleteOriginalFilesEnabled = settings.deleteOriginalFilesEnabled;
        return new OtherSettings(doNotShowAllFilesAccessDialog, deleteOriginalFilesEnabled, binAutoCleanerEnabled);
    }

    /** withBinAutoCleanerEnabled under the name the settings jobs use. */
    public static OtherSettings withFlag(OtherSettings settings, boolean binAutoCleanerEnabled) {
        return withBinAutoCleanerEnabled(settings, binAutoCleanerEnabled);
    }

    /** Every flag back to its default (false), as after "delete all data". */
    public final OtherSettings cleared() {
        // Builds the result from constants and never reads this instance's fields.
        return new OtherSettings(false, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherSettings)) {
            return false;
        }
        OtherSettings result = (OtherSettings) obj;
        // Two settings are equal exactly when all three flags match, with no other state involved.
        return this.doNotShowAllFilesAccessDialog == result.doNotShowAllFilesAccessDialog && this.deleteOriginalFilesEnabled == result.deleteOriginalFilesEnabled && this.binAutoCleanerEnabled == result.binAutoCleanerEnabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false. With all three flags
        // true the result is ((1231*31)+1231)*31+1231 = 1222383.
        int i10 = this.doNotShowAllFilesAccessDialog ? 1231 : 1237;
        return (((i10 * 31) + (this.deleteOriginalFilesEnabled ? 1231 : 1237)) * 31) + (this.binAutoCleanerEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OtherSettings(doNotShowAllFilesAccessDialog=");
        sb2.append(this.doNotShowAllFilesAccessDialog);
        sb2.append(", deleteOriginalFilesEnabled=");
        sb2.append(this.deleteOriginalFilesEnabled);
        sb2.append(", binAutoCleanerEnabled=");
        return StringUtils.appendBooleanAndClose(sb2, this.binAutoCleanerEnabled, ')');
    }

    /**
     * Takes every value as given with no mask, and is the constructor the copy helpers use.
     */
    public OtherSettings(boolean doNotShowAllFilesAccessDialog, boolean deleteOriginalFilesEnabled, boolean binAutoCleanerEnabled) {
        this.doNotShowAllFilesAccessDialog = doNotShowAllFilesAccessDialog;
        this.deleteOriginalFilesEnabled = deleteOriginalFilesEnabled;
        this.binAutoCleanerEnabled = binAutoCleanerEnabled;
    }
}
