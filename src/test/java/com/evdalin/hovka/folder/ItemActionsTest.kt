package com.evdalin.hovka.folder

import android.content.DialogInterface
import android.os.Environment
import android.provider.MediaStore
import app.vault.entity.FileType
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.host.R4
import com.evdalin.hovka.host.R4Folder
import com.evdalin.hovka.host.R4Items
import com.evdalin.hovka.host.R4Rows
import com.evdalin.hovka.host.R4Sheets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ItemActionsTest {
    /** F3 on one item: rename (the same row, renamed), save to Downloads, move to another folder, delete to the bin. */
    @Test
    fun f3OneItem() {
        ShadowEnvironment.addExternalDir("sdcard")
        val activity = R4.unlocked()
        val trips = R4Rows.folder("Trips")
        val other = R4Rows.folder("Other")
        val report = R4Items.storedFile("report", ".txt", "text/plain", FileType.OTHER, "hello".toByteArray(), trips)
        val memo = R4Items.storedFile("memo", ".txt", "text/plain", FileType.OTHER, "memo".toByteArray(), trips)
        R4.openFolder(activity, "Trips")
        R4Folder.waitRows(activity, "memo", "report")

        // rename
        R4Items.rowMenu(activity, "report", R.id.edit_option_item)
        val sheet = R4Sheets.waitSheet(activity, "RenameFileBottomSheet")
        val edit = R4.find(sheet, android.widget.EditText::class.java)!!
        R4.waitFor { edit.text.toString() == "report" }
        edit.setText("summary")
        Launch.idle()
        R4.find(sheet, com.google.android.material.button.MaterialButton::class.java)!!.performClick()
        R4Folder.waitRows(activity, "memo", "summary")
        val renamed = R4Items.fileRow(report)!!
        assertEquals("summary", renamed.displayName)
        assertFalse(renamed.deleted)

        // save to Downloads
        R4Items.rowMenu(activity, "summary", R.id.save_externally_option_item)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "summary.txt")
        R4.waitFor { saved.exists() && saved.readText() == "hello" }

        // move to another folder
        val before = R4Items.latestDialog()
        R4Items.rowMenu(activity, "memo", R.id.moveto_option_item)
        R4Items.pickItem(R4Items.waitDialog(before), "Other")
        R4Folder.waitRows(activity, "summary")
        assertEquals(other, R4Items.fileRow(memo)!!.folderId)

        // delete to the bin
        val before2 = R4Items.latestDialog()
        R4Items.rowMenu(activity, "summary", R.id.delete_option_item)
        R4Items.waitDialog(before2).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        R4Folder.waitRows(activity)
        val binned = R4Items.fileRow(report)!!
        assertTrue(binned.deleted)
        assertTrue(binned.deletedAt != null)
    }
}
