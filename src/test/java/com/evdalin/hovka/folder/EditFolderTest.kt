/*
 * Drives the folder edit screen in Robolectric: a folder holding one stored file is opened, its
 * edit screen is cancelled, then saved with a new name and icon, then used to delete the folder.
 * openEdit is called once per phase because each close, save or delete leaves the edit screen. The
 * folder helper reads the stored row from the repository, so the checks go by the database and not
 * only by the UI.
 */
package com.evdalin.hovka.folder

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.vault.entity.FolderIcon
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.MainActivity
import com.evdalin.hovka.ui.main.folder.EditFolderFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditFolderTest {
    /**
     * Waits until the folder screen is shown and its view model has emitted folderInfo before
     * tapping yellowButton, then returns the edit screen's root view once it is the shown
     * fragment.
     */
    private fun openEdit(activity: MainActivity): View {
        Launch.waitFor { Launch.shownName(activity) == "FolderFilesFragment" && Launch.folderScreen(activity).getViewModel().folderInfo.value != null }
        Launch.folderBinding(activity).yellowButton.performClick()
        Launch.waitFor { Launch.shownName(activity) == "EditFolderFragment" }
        return Launch.shown(activity)!!.requireView()
    }

    private fun folder(uid: java.util.UUID) = runBlocking { Launch.folders().getFolder(uid) }

    /** F4: the edit screen loads the folder; cancel leaves it; rename + new icon is saved; delete sends its files to the bin. */
    @Test
    fun f4EditFolder() {
        val activity = Launch.unlocked()
        val trips = Launch.newFolder("Trips")
        val file = Launch.storedFile("ticket", trips)
        Launch.openFolder(activity, "Trips")

        // load, then cancel
        var view = openEdit(activity)
        // A lambda, so each call finds the EditText in whichever edit screen is shown now, not in
        // the first one opened.
        val name = { Launch.findByType(Launch.shown(activity)!!.requireView(), EditText::class.java)!! }
        Launch.waitFor { name().text.toString() == "Trips" }
        view.findViewById<View>(R.id.close_button).performClick()
        Launch.waitFor { Launch.shownName(activity) == "FolderFilesFragment" }
        assertEquals("Trips", folder(trips)!!.name)

        // rename and change the icon, save
        view = openEdit(activity)
        Launch.waitFor { name().text.toString() == "Trips" }
        name().setText("Journeys")
        val icons = view.findViewById<RecyclerView>(R.id.icons_picker)
        val adapter = (Launch.shown(activity) as EditFolderFragment).iconsAdapter
        // Takes the first icon other than ALIEN, so the stored icon can be checked both against
        // this pick and against ALIEN.
        val target = (0 until adapter.itemCount).first { adapter.getItem(it) != FolderIcon.ALIEN }
        // The grid is laid out first because findViewHolderForAdapterPosition returns null for a
        // position with no bound view.
        Launch.layout(activity)
        icons.findViewHolderForAdapterPosition(target)!!.itemView.performClick()
        Launch.idle()
        val save = view.findViewById<View>(R.id.edit_folder_save_button)
        Launch.waitFor { save.isEnabled }
        save.performClick()
        Launch.waitFor { Launch.shownName(activity) == "FolderFilesFragment" }
        val saved = folder(trips)!!
        assertEquals("Journeys", saved.name)
        assertEquals(adapter.getItem(target), saved.icon)
        assertNotEquals(FolderIcon.ALIEN, saved.icon)
        Launch.waitFor { Launch.folderBinding(activity).titleView.text.toString() == "Journeys" }

        // delete: confirm, the files go to the bin, the folder row goes, back to the dashboard
        view = openEdit(activity)
        // Taken before the tap so waitNewDialog returns the delete confirmation rather than a
        // dialog already shown.
        val before = Launch.latestDialog()
        view.findViewById<View>(R.id.edit_folder_delete_button).performClick()
        Launch.waitNewDialog(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.waitFor { Launch.shownName(activity) == "DashboardFragment" }
        assertNull(folder(trips))
        assertTrue(Launch.fileRow(file).deleted)
    }
}
