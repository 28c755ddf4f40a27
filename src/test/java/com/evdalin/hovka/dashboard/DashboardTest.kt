package com.evdalin.hovka.dashboard

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.vault.CreateFolderBottomSheet
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.host.R2
import com.evdalin.hovka.ui.main.dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /** D1: the folder list shows the vault's root folders; "create folder" gives a row; a folder opens. */
    @Test
    fun d1FolderListCreateAndOpen() {
        val activity = R2.unlocked()
        val dashboard = Launch.shown(activity) as DashboardFragment
        val list = dashboard.binding.folderList as RecyclerView
        Launch.waitFor { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 1 }
        // the last row is "create folder": it opens the sheet
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.waitFor { dashboard.childFragmentManager.findFragmentByTag("CreateFolderBottomSheet")?.view != null }
        val sheet = dashboard.childFragmentManager.findFragmentByTag("CreateFolderBottomSheet") as CreateFolderBottomSheet
        sheet.binding.inputLayout.editText!!.setText("Trips")
        Launch.idle()
        sheet.binding.confirmButton.performClick()
        Launch.waitFor { R2.rows("SELECT name, parent_id, is_fake FROM folder") == listOf(listOf("Trips", null, "0")) }
        Launch.waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(true, Launch.findText(list, "Trips") != null)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.waitFor { Launch.shown(activity)?.javaClass?.simpleName == "FolderFilesFragment" }
    }
}
