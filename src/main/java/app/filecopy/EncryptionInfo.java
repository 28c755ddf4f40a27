/*
 * Holds three optional strings as an immutable value: a note encryption key, its IV parameter spec
 * and a video encryption key. EncryptionInfoWriter stores it encrypted and EncryptionInfoReader
 * reads it back. Every field defaults to null: the seen-mask constructor uses null for any field
 * missing from the input, and EncryptionInfoSerializer leaves null fields out when writing. copy
 * derives changed versions through a keep-mask, and equals and hashCode compare all three fields
 * with nulls treated as equal.
 */
package app.filecopy;

@Y6.d_2
public final class EncryptionInfo {
    public static final EncryptionInfoCompanion Companion = new EncryptionInfoCompanion();
    public final String noteEncryptionKey;
    public final String noteEncryptionIvParamSpec;
    public final String videoEncryptionKey;

    // Used by the generated serializer: each bit of seen marks a field that was present in the input.
    public EncryptionInfo(int seen, String noteEncryptionKeyValue, String noteEncryptionIvParamSpecValue, String videoEncryptionKeyValue) {
        // Bits 1, 2 and 4 mark noteEncryptionKey, noteEncryptionIvParamSpec and
        // videoEncryptionKey; e.g. seen = 5 keeps the two keys and leaves the IV spec null.
        if ((seen & 1) == 0) {
            this.noteEncryptionKey = null;
        } else {
            this.noteEncryptionKey = noteEncryptionKeyValue;
        }

        if ((seen & 2) == 0) {
            this.noteEncryptionIvParamSpec = null;
        } else {
            this.noteEncryptionIvParamSpec = noteEncryptionIvParamSpecValue;
        }

        if ((seen & 4) == 0) {
            this.videoEncryptionKey = null;
        } else {
            this.videoEncryptionKey = videoEncryptionKeyValue;
        }

    }

    // Copies info; each bit set in mask keeps the matching field of info instead of the given value.
    public static EncryptionInfo copy(EncryptionInfo info, String noteEncryptionKey, String noteEncryptionIvParamSpec, String videoEncryptionKey, int mask) {
        // Same bit values as the seen-mask constructor; mask 7 returns a copy equal to info, while
        // mask 0 takes all three given values, nulls included.
        String newNoteEncryptionKey = (mask & 1) != 0 ? info.noteEncryptionKey : noteEncryptionKey;
        String newNoteEncryptionIvParamSpec = (mask & 2) != 0 ? info.noteEncryptionIvParamSpec : noteEncryptionIvParamSpec;
        String newVideoEncryptionKey = (mask & 4) != 0 ? info.videoEncryptionKey : videoEncryptionKey;
        return new EncryptionInfo(newNoteEncryptionKey, newNoteEncryptionIvParamSpec, newVideoEncryptionKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncryptionInfo)) {
            return false;
        }
        EncryptionInfo other = (EncryptionInfo) o;
        if (!E6.h_2.a(this.noteEncryptionKey, other.noteEncryptionKey)) {
            return false;
        }
        if (!E6.h_2.a(this.noteEncryptionIvParamSpec, other.noteEncryptionIvParamSpec)) {
            return false;
        }
        if (!E6.h_2.a(this.videoEncryptionKey, other.videoEncryptionKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String noteEncryptionKey = this.noteEncryptionKey;
        // Null fields count as 0, consistent with equals treating two nulls as equal; the 31
        // multiplier makes the hash depend on which field holds which string.
        int result = (noteEncryptionKey == null ? 0 : noteEncryptionKey.hashCode()) * 31;
        String noteEncryptionIvParamSpec = this.noteEncryptionIvParamSpec;
        result = (result + (noteEncryptionIvParamSpec == null ? 0 : noteEncryptionIvParamSpec.hashCode())) * 31;
        String videoEncryptionKey = this.videoEncryptionKey;
        return result + (videoEncryptionKey != null ? videoEncryptionKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the key strings in full.
        return new StringBuilder("EncryptionInfo(noteEncryptionKey=").append(noteEncryptionKey)
                .append(", noteEncryptionIvParamSpec=").append(noteEncryptionIvParamSpec).append(", videoEncryptionKey=")
                .append(videoEncryptionKey).append(')').toString();
    }

    public EncryptionInfo(String noteEncryptionKeyValue, String noteEncryptionIvParamSpecValue, String videoEncryptionKeyValue) {
        this.noteEncryptionKey = noteEncryptionKeyValue;
        this.noteEncryptionIvParamSpec = noteEncryptionIvParamSpecValue;
        this.videoEncryptionKey = videoEncryptionKeyValue;
    }
}
