package app.util;

import java.util.Comparator;

import app.media4.MediaPickerFile;

/**
 * Sort orders of the lists, chosen by kind. Kind 3: gallery items of the file picker, newest first
 * (by the date the system added them).
 */
public final class SortComparator implements Comparator<Object> {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 3) {
            return Integer.compare(((MediaPickerFile) second).dateAdded, ((MediaPickerFile) first).dateAdded);
        }
        throw new IllegalStateException("No sort order of kind " + kind);
    }
}
