/*
 * Navigation action to the video details screen, carrying one file UUID in a Bundle that is
 * rebuilt each time arguments is read.
 */
package app.folder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdalin.hovka.R
import java.io.Serializable
import java.util.UUID

data class ShowVideoDetailsFragmentDirections(val fileId: UUID) : NavDirections {

    override val arguments: Bundle
        get() = Bundle().also {
            // UUID implements Serializable and not Parcelable, so this check always ends in
            // putSerializable.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                it.putParcelable("fileId", fileId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                it.putSerializable("fileId", fileId)
            } else {
                throw UnsupportedOperationException("${UUID::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

        }

    /**
     * actionId is fixed for every instance; only fileId differs between them.
     */
    override val actionId: Int = R.id.show_video_details_fragment

    override fun toString(): String = "ShowVideoDetailsFragment(fileId=$fileId)"
}
