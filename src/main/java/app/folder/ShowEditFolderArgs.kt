/*
 * Navigation directions that carry one folder id to the edit screen, packed under the key
 * "folderId".
 */
package app.folder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID

data class ShowEditFolderArgs(
    val folderId: UUID,
) : NavDirections {
    /**
     * A fixed resource id for the navigation action.
     */
    override val actionId: Int
        get() = 2131362492

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // `java.util.UUID` implements `Serializable`, so the id is stored with
            // `putSerializable`.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("folderId", this.folderId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("folderId", this.folderId as Serializable)
            } else {
                throw UnsupportedOperationException(UUID::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Reports the destination's name rather than this class's name.
     */
    override fun toString(): String = "ShowEditFolderFragment(folderId=$folderId)"
}
