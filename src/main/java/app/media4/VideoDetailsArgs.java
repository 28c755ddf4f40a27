/*
 * Reads the video player's navigation arguments from a Bundle and wraps the one required value, a
 * UUID stored under "fileId". fromBundle checks that the key is present, then checks the type
 * rule, then rejects null, so each kind of bad input fails with its own exception before anything
 * is built.
 */
package app.media4;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

/**
 * Navigation arguments of the video player: the file to play, passed under "fileId"
 * (ShowVideoDetailsFragmentDirections). Required and non-null.
 */
public final class VideoDetailsArgs implements androidx.navigation.NavArgs {
    public final UUID id;

    public VideoDetailsArgs(UUID id) {
        this.id = id;
    }

    public static final VideoDetailsArgs fromBundle(Bundle bundle) {
        E6.h_2.e(bundle, "bundle");
        // The class loader is set before any value is read so that a Serializable or Parcelable
        // value in the bundle can be unmarshalled.
        bundle.setClassLoader(VideoDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("fileId")) {
            throw new IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but mapped to null passes the containsKey check, so null has to be
        // rejected separately below.
        UUID id = (UUID) bundle.get("fileId");
        if (id == null) {
            throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
        }
        return new VideoDetailsArgs(id);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof VideoDetailsArgs && E6.h_2.a(this.id, ((VideoDetailsArgs) other).id));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "VideoDetailsArgs(fileId=" + this.id + ")";
    }
}
