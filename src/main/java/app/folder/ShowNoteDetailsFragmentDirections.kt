/*
 * Navigation action to the note details screen with an optional note UUID and a required folder
 * UUID, written to a fresh Bundle each time arguments is read.
 */
package app.folder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdalin.hovka.R
import java.io.Serializable
import java.util.UUID

data class ShowNoteDetailsFragmentDirections(val noteId: UUID?, val folderId: UUID) : NavDirections {

    override val arguments: Bundle
        get() = Bundle().also {
            // A null noteId is still stored under its key as a null value, so the key is present
            // in both cases.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                it.putParcelable("noteId", noteId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                it.putSerializable("noteId", noteId)
            } else {
                throw UnsupportedOperationException("${UUID::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            // Same type check for folderId; for UUID both values go through putSerializable, and
            // neither throw runs.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                it.putParcelable("folderId", folderId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                it.putSerializable("folderId", folderId)
            } else {
                throw UnsupportedOperationException("${UUID::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

        }

    override val actionId: Int = R.id.show_note_details_fragment

    override fun toString(): String = "ShowNoteDetailsFragment(noteId=$noteId, folderId=$folderId)"
}
