package com.evdalin.hovka.folder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.host.R4
import com.evdalin.hovka.host.R4Folder
import com.evdalin.hovka.host.R4Rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderFilesTest {
    /** F1: a folder opened from the dashboard lists subfolders, notes, files (each sorted); list/grid; into a subfolder and up; selection mode. */
    @Test
    fun f1FolderContents() {
        val activity = R4.unlocked()
        val trips = R4Rows.folder("Trips")
        R4Rows.folder("Zeta sub", trips)
        R4Rows.folder("Apple sub", trips)
        R4Rows.note("Mid note", "secret", trips)
        R4Rows.file("beta", trips)
        R4Rows.file("alpha", trips)
        R4.openFolder(activity, "Trips")
        R4Folder.waitRows(activity, "Apple sub", "Zeta sub", "Mid note", "alpha", "beta")
        assertEquals("Trips", R4Folder.binding(activity).titleView.text.toString())

        // list / grid
        val lm = R4Folder.list(activity).layoutManager as GridLayoutManager
        assertEquals(3, lm.spanCount)
        R4Folder.binding(activity).viewModeButton.performClick()
        R4.waitFor { lm.spanCount == 1 }
        R4Folder.binding(activity).viewModeButton.performClick()
        R4.waitFor { lm.spanCount == 3 }

        // selection mode: long-press a row, then cancel
        R4Folder.row(activity, "alpha").performLongClick()
        R4.waitFor { R4Folder.binding(activity).selectionOptionsContainer.visibility == View.VISIBLE }
        assertEquals(1, R4Folder.fragment(activity).fileListAdapter.selectedItems.size)
        R4Folder.binding(activity).deleteButton.performClick()
        R4.waitFor { R4Folder.binding(activity).selectionOptionsContainer.visibility != View.VISIBLE }

        // into a subfolder (same screen), up to its parent, up again to the dashboard
        R4Folder.row(activity, "Zeta sub").performClick()
        R4.waitFor { R4Folder.binding(activity).titleView.text.toString() == "Zeta sub" }
        R4Folder.waitRows(activity)
        R4Folder.binding(activity).whiteButton.performClick()
        R4Folder.waitRows(activity, "Apple sub", "Zeta sub", "Mid note", "alpha", "beta")
        R4Folder.binding(activity).whiteButton.performClick()
        R4.waitFor { R4.shownName(activity) == "DashboardFragment" }
    }
}
