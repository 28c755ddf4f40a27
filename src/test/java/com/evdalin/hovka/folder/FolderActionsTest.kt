/*
 * Checks each row of the folder screen's add sheet: the media and file rows reach the file picker
 * with a mediaPicker flag, the note row opens a note bound to the open folder, and the folder row
 * creates a subfolder. After each navigation the back stack is popped, so openSheet can find the
 * folder screen again for the next row.
 */
package com.evdalin.hovka.folder

import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class FolderActionsTest {
    private fun openSheet(activity: com.evdalin.hovka.ui.MainActivity): android.view.View {
        Launch.waitFor { Launch.shownName(activity) == "FolderFilesFragment" && Launch.folderScreen(activity).getViewModel().folderInfo.value != null }
        Launch.folderBinding(activity).addFileBtn.performClick()
        return Launch.sheet(activity, "AddFileBottomSheet")
    }

    /**
     * Arguments of the current back stack entry; the non-null assertions fail the test if there is
     * no entry or it has no arguments.
     */
    private fun args(activity: com.evdalin.hovka.ui.MainActivity) = Launch.navHost(activity).navController.currentBackStackEntry!!.arguments!!

    /** F2: the add sheet leads to the media picker, the file picker, a new note and a new subfolder of this folder. */
    @Test
    fun f2AddSheet() {
        val activity = Launch.unlocked()
        // A device has a shared external storage (the picker's storage check reads it).
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        val trips = Launch.newFolder("Trips")
        Launch.openFolder(activity, "Trips")

        openSheet(activity).findViewById<android.view.View>(R.id.add_media_row).performClick()
        Launch.waitFor { Launch.destination(activity) == R.id.filePickerFragment }
        // Media row: the picker gets mediaPicker true and folderId set to the folder that was
        // open.
        assertEquals(true, args(activity).getBoolean("mediaPicker"))
        assertEquals(trips, args(activity).getSerializable("folderId"))
        Launch.navHost(activity).navController.popBackStack()

        openSheet(activity).findViewById<android.view.View>(R.id.add_files_row).performClick()
        Launch.waitFor { Launch.destination(activity) == R.id.filePickerFragment }
        assertEquals(false, args(activity).getBoolean("mediaPicker"))
        Launch.navHost(activity).navController.popBackStack()

        openSheet(activity).findViewById<android.view.View>(R.id.add_note_row).performClick()
        Launch.waitFor { Launch.shownName(activity) == "NoteDetailsFragment" }
        assertEquals(trips, args(activity).getSerializable("folderId"))
        Launch.navHost(activity).navController.popBackStack()

        // create_folder_action is the id of both the add-sheet row and the confirm button in
        // CreateFolderBottomSheet, so the two taps hit different views.
        openSheet(activity).findViewById<android.view.View>(R.id.create_folder_action).performClick()
        val create = Launch.sheet(activity, "CreateFolderBottomSheet")
        Launch.findByType(create, android.widget.EditText::class.java)!!.setText("Inner")
        create.findViewById<android.view.View>(R.id.create_folder_action).performClick()
        Launch.waitFolderRows(activity, "Inner")
        // observe(trips) lists the folder's children; single() fails unless exactly one subfolder
        // was created.
        val inner = runBlocking { Launch.folders().folderDao.observe(trips).first() }.single()
        assertEquals("Inner", inner.name)
    }
}
