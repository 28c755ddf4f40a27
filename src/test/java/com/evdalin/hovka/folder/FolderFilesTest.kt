/*
 * Fills one folder with two subfolders, a note and two files, created out of name order, and walks
 * its screen. waitFolderRows takes the names in display order, so it checks both which rows show
 * and their sort: subfolders, then notes, then files, each by name. The same screen then toggles
 * its grid between three columns and one, enters and leaves selection mode, and navigates into a
 * subfolder and back up to the dashboard.
 */
package com.evdalin.hovka.folder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evdalin.hovka.host.Launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderFilesTest {
    /** F1: a folder opened from the dashboard lists subfolders, notes, files (each sorted); list/grid; into a subfolder and up; selection mode. */
    @Test
    fun f1FolderContents() {
        val activity = Launch.unlocked()
        val trips = Launch.newFolder("Trips")
        Launch.newFolder("Zeta sub", trips)
        Launch.newFolder("Apple sub", trips)
        Launch.newNote("Mid note", "secret", trips)
        Launch.storedFile("beta", trips)
        Launch.storedFile("alpha", trips)
        Launch.openFolder(activity, "Trips")
        Launch.waitFolderRows(activity, "Apple sub", "Zeta sub", "Mid note", "alpha", "beta")
        assertEquals("Trips", Launch.folderBinding(activity).titleView.text.toString())

        // list / grid
        val lm = Launch.folderBinding(activity).recyclerView.layoutManager as GridLayoutManager
        // The grid opens with three columns; each viewModeButton tap toggles between three and
        // one.
        assertEquals(3, lm.spanCount)
        Launch.folderBinding(activity).viewModeButton.performClick()
        Launch.waitFor { lm.spanCount == 1 }
        Launch.folderBinding(activity).viewModeButton.performClick()
        Launch.waitFor { lm.spanCount == 3 }

        // selection mode: long-press a row, then cancel
        Launch.folderRow(activity, "alpha").performLongClick()
        Launch.waitFor { Launch.folderBinding(activity).selectionOptionsContainer.visibility == View.VISIBLE }
        assertEquals(1, Launch.folderScreen(activity).fileListAdapter.selectedItems.size)
        // Here deleteButton only has to end selection mode: the test waits for the options
        // container to hide.
        Launch.folderBinding(activity).deleteButton.performClick()
        Launch.waitFor { Launch.folderBinding(activity).selectionOptionsContainer.visibility != View.VISIBLE }

        // into a subfolder (same screen), up to its parent, up again to the dashboard
        Launch.folderRow(activity, "Zeta sub").performClick()
        Launch.waitFor { Launch.folderBinding(activity).titleView.text.toString() == "Zeta sub" }
        // No names given: the empty subfolder must show no rows.
        Launch.waitFolderRows(activity)
        // whiteButton goes up one level, first back to Trips, then from that root folder to the
        // dashboard.
        Launch.folderBinding(activity).whiteButton.performClick()
        Launch.waitFolderRows(activity, "Apple sub", "Zeta sub", "Mid note", "alpha", "beta")
        Launch.folderBinding(activity).whiteButton.performClick()
        Launch.waitFor { Launch.shownName(activity) == "DashboardFragment" }
    }
}
