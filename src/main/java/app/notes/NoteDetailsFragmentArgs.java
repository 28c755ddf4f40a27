/*
 * Navigation arguments for the note details screen, holding a nullable note id and a required
 * folder id. fromBundle reads both UUIDs from a Bundle and throws IllegalArgumentException when
 * either key is absent or when folderId is stored as null. Equality, hash and text form cover both
 * ids.
 */
package app.notes;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class NoteDetailsFragmentArgs implements NavArgs {
    public final UUID folderId;
    public final UUID noteId;

    public NoteDetailsFragmentArgs(UUID noteId, UUID folderId) {
        this.noteId = noteId;
        this.folderId = folderId;
    }

    public static final NoteDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so stored values resolve against this app's classes when the
        // bundle is read.
        bundle.setClassLoader(NoteDetailsFragmentArgs.class.getClassLoader());
        UUID folderId = null;
        // A missing key fails even when its value would be null, so callers must always put
        // noteId.
        if (!bundle.containsKey("noteId")) {
            throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        } else {
            throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // No null check here: a present key holding null gives a null noteId, which equals and
        // hashCode both handle.
        UUID noteId = (UUID) bundle.get("noteId");
        if (!bundle.containsKey("folderId")) {
            throw new IllegalArgumentException("Required argument \"folderId\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
            // Unlike noteId, folderId must be present and non-null.
            folderId = (UUID) bundle.get("folderId");
            if (folderId == null) {
                throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new NoteDetailsFragmentArgs(noteId, folderId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteDetailsFragmentArgs)) {
            return false;
        }
        NoteDetailsFragmentArgs other = (NoteDetailsFragmentArgs) obj;
        return Intrinsics.areEqual(this.noteId, other.noteId) && Intrinsics.areEqual(this.folderId, other.folderId);
    }

    @Override
    public final int hashCode() {
        UUID noteId = this.noteId;
        // A null noteId hashes as 0, so the result is then just folderId.hashCode(); folderId has
        // no null guard and relies on callers such as fromBundle supplying a non-null id.
        return ((noteId == null ? 0 : noteId.hashCode()) * 31) + this.folderId.hashCode();
    }

    @Override
    public final String toString() {
        return "NoteDetailsFragmentArgs(noteId=" + this.noteId + ", folderId=" + this.folderId + ")";
    }
}
