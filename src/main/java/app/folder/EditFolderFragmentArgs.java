/*
 * Carries the one required navigation argument, the folder's UUID, and rebuilds it from a Bundle
 * with strict checks. A missing key or a null value ends in IllegalArgumentException. Equality,
 * hash and text all rest on folderId alone.
 */
package app.folder;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

public final class EditFolderFragmentArgs implements androidx.navigation.NavArgs {
    public final UUID folderId;

    public EditFolderFragmentArgs(UUID uuid) {
        this.folderId = uuid;
    }

    public static final EditFolderFragmentArgs fromBundle(Bundle bundle) {
        E6.h_2.e(bundle, "bundle");
        // Set before reading so that a Serializable or Parcelable value stored in the bundle is
        // resolved with this app's class loader.
        bundle.setClassLoader(EditFolderFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("folderId")) {
            throw new IllegalArgumentException("Required argument \"folderId\" is missing and does not have an android:defaultValue");
        }
        // UUID implements Serializable, so this check passes and the exception is never thrown for
        // this argument type.
        if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        UUID uuid = (UUID) bundle.get("folderId");
        if (uuid != null) {
            return new EditFolderFragmentArgs(uuid);
        }
        throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditFolderFragmentArgs)) {
            return false;
        }
        return E6.h_2.a(this.folderId, ((EditFolderFragmentArgs) obj).folderId);
    }

    public final int hashCode() {
        return this.folderId.hashCode();
    }

    public final String toString() {
        return "EditFolderFragmentArgs(folderId=" + this.folderId + ")";
    }
}
