/*
 * Holds the navigation argument for the folder files screen: the required UUID of the folder to
 * show. fromBundle rebuilds it from a Bundle and rejects a missing or null id. Equality, hashing
 * and text all follow the folder id alone.
 */
package app.folder;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

import androidx.navigation.NavArgs;

public final class FolderFilesFragmentArgs implements NavArgs {
    public final UUID folderId;

    public FolderFilesFragmentArgs(UUID folderId) {
        this.folderId = folderId;
    }

    public static final FolderFilesFragmentArgs fromBundle(Bundle bundle) {
        E6.Intrinsics.e(bundle, "bundle");
        // The class loader is set so the bundle can unmarshal the stored value with this app's
        // classes.
        bundle.setClassLoader(FolderFilesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("folderId")) {
            throw new IllegalArgumentException("Required argument \"folderId\" is missing and does not have an android:defaultValue");
        }
        // UUID implements Serializable, so this check passes and the read below can go ahead.
        if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        UUID uuid = (UUID) bundle.get("folderId");
        // A key that is present but holds null is rejected just as a missing key is.
        if (uuid != null) {
            return new FolderFilesFragmentArgs(uuid);
        }
        throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FolderFilesFragmentArgs) && E6.Intrinsics.a(this.folderId, ((FolderFilesFragmentArgs) obj).folderId);
    }

    public int hashCode() {
        return this.folderId.hashCode();
    }

    public String toString() {
        return "FolderFilesFragmentArgs(folderId=" + this.folderId + ")";
    }
}
