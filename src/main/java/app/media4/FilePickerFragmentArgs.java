/*
 * Navigation arguments for the file picker: a required folderId UUID and a required mediaPicker
 * flag. fromBundle rebuilds them from a Bundle and throws IllegalArgumentException when either key
 * is absent or the folder id is null.
 */
package app.media4;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

public final class FilePickerFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean mediaPicker;
    public final UUID folderId;

    public FilePickerFragmentArgs(UUID folderId, boolean mediaPicker) {
        this.mediaPicker = mediaPicker;
        this.folderId = folderId;
    }

    public static final FilePickerFragmentArgs fromBundle(Bundle bundle) {
        E6.h_2.e(bundle, "bundle");
        // The class loader is set before any key is read, so the Bundle can restore the
        // Serializable UUID with this app's classes.
        bundle.setClassLoader(FilePickerFragmentArgs.class.getClassLoader());
        // mediaPicker is checked before folderId, so a Bundle that lacks both reports mediaPicker
        // as missing.
        if (!bundle.containsKey("mediaPicker")) {
            throw new IllegalArgumentException("Required argument \"mediaPicker\" is missing and does not have an android:defaultValue");
        }
        boolean mediaPicker = bundle.getBoolean("mediaPicker");
        if (!bundle.containsKey("folderId")) {
            throw new IllegalArgumentException("Required argument \"folderId\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // If the value stored under folderId is not a UUID, this cast throws
            // ClassCastException.
            UUID folderId = (UUID)bundle.get("folderId");
            if (folderId == null) {
                throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
            } else {
                return new FilePickerFragmentArgs(folderId, mediaPicker);
            }
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilePickerFragmentArgs)) {
            return false;
        } else {
            FilePickerFragmentArgs args = (FilePickerFragmentArgs)other;
            if (this.mediaPicker != args.mediaPicker) {
                return false;
            } else {
                return E6.h_2.a(this.folderId, args.folderId);
            }
        }
    }

    public int hashCode() {
        int result;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With mediaPicker
        // true the result is 1231 * 31 = 38161 plus the folder id's hash.
        if (this.mediaPicker) {
            result = 1231;
        } else {
            result = 1237;
        }

        return result * 31 + this.folderId.hashCode();
    }

    public String toString() {
        return "FilePickerFragmentArgs(mediaPicker=" + this.mediaPicker + ", folderId=" + this.folderId + ")";
    }
}
