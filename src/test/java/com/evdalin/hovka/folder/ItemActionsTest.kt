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
import com.google.android.material.textfield.TextInputLayout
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
    /** F3 on one item: rename by typing then tapping (the same row, renamed), save to Downloads, move to another folder, delete to the bin. */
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
        val rename = R4.find(sheet, com.google.android.material.button.MaterialButton::class.java)!!
        R4.waitFor { edit.text.toString() == "report" }
        assertEquals(activity.getString(R.string.rename_file_hint), R4.find(sheet, TextInputLayout::class.java)!!.hint.toString())
        // the stored name unchanged: Rename stays disabled; a new name enables it
        assertFalse(rename.isEnabled)
        edit.setText("summary")
        Launch.idle()
        assertTrue(rename.isEnabled)
        rename.performClick()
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

    /** F3 on a selection: save to the gallery (media only), move, delete to the bin. */
    @Test
    fun f3Selection() {
        ShadowEnvironment.addExternalDir("sdcard")
        val activity = R4.unlocked()
        val trips = R4Rows.folder("Trips")
        val other = R4Rows.folder("Other")
        val png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)
        val pic = R4Items.storedFile("pic", ".png", "image/png", FileType.PHOTO, png, trips)
        val doc = R4Items.storedFile("doc", ".txt", "text/plain", FileType.OTHER, "doc".toByteArray(), trips)
        val last = R4Items.storedFile("zlast", ".txt", "text/plain", FileType.OTHER, "z".toByteArray(), trips)
        R4.openFolder(activity, "Trips")
        // the list mode shows every row's name (a photo tile in the grid shows just the picture)
        R4Folder.binding(activity).viewModeButton.performClick()
        R4Folder.waitRows(activity, "doc", "pic", "zlast")
        val b = R4Folder.binding(activity)

        // save to the gallery: refused while a non-media item is selected, done for the photo alone
        R4Folder.row(activity, "pic").performLongClick()
        R4Folder.row(activity, "doc").performClick()
        R4.waitFor { R4Folder.fragment(activity).fileListAdapter.selectedItems.size == 2 }
        var before = R4Items.latestDialog()
        b.menuButton.performClick()
        R4Items.pickLatestPopup(R.id.option_sync_manual)
        R4Items.waitDialog(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        R4Folder.row(activity, "doc").performClick()
        R4.waitFor { R4Folder.fragment(activity).fileListAdapter.selectedItems.size == 1 }
        // the gallery (the system's MediaStore provider) hands out the new image's uri and its stream
        val resolver = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().contentResolver)
        val galleryCopy = java.io.ByteArrayOutputStream()
        for (id in 0L..20L) resolver.registerOutputStream(android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), galleryCopy)
        b.menuButton.performClick()
        R4Items.pickLatestPopup(R.id.option_sync_manual)
        R4.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.file_saved_to_reports_folder) }
        val insert = resolver.insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertEquals("pic.png", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertTrue(png.contentEquals(galleryCopy.toByteArray()))

        // move the selection
        R4Folder.row(activity, "pic").performLongClick()
        R4Folder.row(activity, "doc").performClick()
        R4.waitFor { R4Folder.fragment(activity).fileListAdapter.selectedItems.size == 2 }
        before = R4Items.latestDialog()
        b.shareButton.performClick()
        R4Items.pickItem(R4Items.waitDialog(before), "Other")
        R4Folder.waitRows(activity, "zlast")
        assertEquals(other, R4Items.fileRow(pic)!!.folderId)
        assertEquals(other, R4Items.fileRow(doc)!!.folderId)

        // delete the selection to the bin
        R4Folder.row(activity, "zlast").performLongClick()
        R4.waitFor { R4Folder.fragment(activity).fileListAdapter.selectedItems.size == 1 }
        before = R4Items.latestDialog()
        b.downloadButton.performClick()
        R4Items.waitDialog(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        R4Folder.waitRows(activity)
        assertTrue(R4Items.fileRow(last)!!.deleted)
    }
}
