/*
 * Navigation action to the file picker that packs a folder UUID and a mediaPicker flag into a new
 * Bundle each time arguments is read.
 */
package app.folder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdalin.hovka.R
import java.io.Serializable
import java.util.UUID

data class ShowFilePickerFromFolderDirections(val folderId: UUID, val mediaPicker: Boolean) : NavDirections {

    override val arguments: Bundle
        get() = Bundle().also {
            it.putBoolean("mediaPicker", mediaPicker)
            // java.util.UUID is Serializable but not Parcelable, so folderId always takes the
            // putSerializable branch and the exception is never thrown.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                it.putParcelable("folderId", folderId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                it.putSerializable("folderId", folderId)
            } else {
                throw UnsupportedOperationException("${UUID::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

        }

    override val actionId: Int = R.id.folder_to_show_file_picker

    // mediaPicker is hashed first, matching the argument order of the destination
    override fun hashCode(): Int = mediaPicker.hashCode() * 31 + folderId.hashCode()

    /**
     * The string lists mediaPicker before folderId, the reverse of the constructor order.
     */
    override fun toString(): String = "ShowFilePickerFromFolder(mediaPicker=$mediaPicker, folderId=$folderId)"
}
