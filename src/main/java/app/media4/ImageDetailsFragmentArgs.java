/*
 * Navigation arguments for ImageDetailsFragment, holding one required fileId UUID. fromBundle
 * reads it back from a Bundle and throws IllegalArgumentException when the key is absent or its
 * value is null.
 */
package app.media4;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

public final class ImageDetailsFragmentArgs implements androidx.navigation.NavArgs {
    public final UUID fileId;

    public ImageDetailsFragmentArgs(UUID fileId) {
        this.fileId = fileId;
    }

    public static final ImageDetailsFragmentArgs fromBundle(Bundle bundle) {
        E6.h_2.e(bundle, "bundle");
        // The class loader is set before reading, so the Serializable UUID can be restored with
        // this app's classes.
        bundle.setClassLoader(ImageDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("fileId")) {
            throw new IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // If the value stored under fileId has another type, this cast throws
            // ClassCastException.
            UUID fileId = (UUID)bundle.get("fileId");
            if (fileId == null) {
                throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
            } else {
                return new ImageDetailsFragmentArgs(fileId);
            }
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageDetailsFragmentArgs)) {
            return false;
        } else {
            return E6.h_2.a(this.fileId, ((ImageDetailsFragmentArgs)other).fileId);
        }
    }

    public int hashCode() {
        // The hash is the UUID's own hash, so two argument objects for the same file id hash
        // alike, matching equals.
        return this.fileId.hashCode();
    }

    public String toString() {
        return "ImageDetailsFragmentArgs(fileId=" + this.fileId + ")";
    }
}
