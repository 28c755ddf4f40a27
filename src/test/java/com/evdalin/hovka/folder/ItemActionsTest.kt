/*
 * Exercises a folder screen's item actions, first through one row's menu, then through a
 * multi-selection and the screen's action bar. Each phase records Launch.latestDialog before the
 * action that opens a dialog, so waitNewDialog returns that dialog and not an earlier one. Results
 * are checked in the stored file row through fileRow as well as in the visible rows, and
 * ShadowEnvironment.addExternalDir gives the run shared storage for the Downloads and gallery
 * exports.
 */
package com.evdalin.hovka.folder

import android.content.DialogInterface
import android.os.Environment
import android.provider.MediaStore
import app.vault.entity.FileType
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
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
        val activity = Launch.unlocked()
        val trips = Launch.newFolder("Trips")
        val other = Launch.newFolder("Other")
        val report = Launch.storedFile("report", trips, "hello".toByteArray())
        val memo = Launch.storedFile("memo", trips, "memo".toByteArray())
        Launch.openFolder(activity, "Trips")
        Launch.waitFolderRows(activity, "memo", "report")

        // rename
        Launch.rowMenu(activity, "report", R.id.edit_option_item)
        val sheet = Launch.sheet(activity, "RenameFileBottomSheet")
        val edit = Launch.findByType(sheet, android.widget.EditText::class.java)!!
        val rename = Launch.findByType(sheet, com.google.android.material.button.MaterialButton::class.java)!!
        // Waits for the sheet to be prefilled with the stored name before any check on the button.
        Launch.waitFor { edit.text.toString() == "report" }
        assertEquals(activity.getString(R.string.rename_file_hint), Launch.findByType(sheet, TextInputLayout::class.java)!!.hint.toString())
        // the stored name unchanged: Rename stays disabled; a new name enables it
        assertFalse(rename.isEnabled)
        edit.setText("summary")
        // Lets the main looper run before reading isEnabled, so the button state reflects the new
        // text.
        Launch.idle()
        assertTrue(rename.isEnabled)
        rename.performClick()
        Launch.waitFolderRows(activity, "memo", "summary")
        // report still holds the same uid, so the renamed row is the same file, not a copy.
        val renamed = Launch.fileRow(report)
        assertEquals("summary", renamed.displayName)
        assertFalse(renamed.deleted)

        // save to Downloads
        Launch.rowMenu(activity, "summary", R.id.save_externally_option_item)
        // The export is expected in the public Downloads folder under the display name plus .txt,
        // holding the stored bytes.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "summary.txt")
        Launch.waitFor { saved.exists() && saved.readText() == "hello" }

        // move to another folder
        val before = Launch.latestDialog()
        Launch.rowMenu(activity, "memo", R.id.moveto_option_item)
        Launch.pickListItem(Launch.waitNewDialog(before), "Other")
        // Only summary is left in Trips, and memo's stored folderId is now Other.
        Launch.waitFolderRows(activity, "summary")
        assertEquals(other, Launch.fileRow(memo).folderId)

        // delete to the bin
        val before2 = Launch.latestDialog()
        Launch.rowMenu(activity, "summary", R.id.delete_option_item)
        Launch.waitNewDialog(before2).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.waitFolderRows(activity)
        val binned = Launch.fileRow(report)
        // Deleting to the bin keeps the row, marking it deleted and setting deletedAt.
        assertTrue(binned.deleted)
        assertTrue(binned.deletedAt != null)
    }

    /** F3 on a selection: save to the gallery (media only), move, delete to the bin. */
    @Test
    fun f3Selection() {
        ShadowEnvironment.addExternalDir("sdcard")
        val activity = Launch.unlocked()
        val trips = Launch.newFolder("Trips")
        val other = Launch.newFolder("Other")
        // These bytes are stored as a PNG photo and later compared byte for byte with what reaches
        // the gallery.
        val png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)
        val pic = Launch.storedFile("pic", trips, png, ".png", "image/png", FileType.PHOTO)
        val doc = Launch.storedFile("doc", trips, "doc".toByteArray())
        val last = Launch.storedFile("zlast", trips, "z".toByteArray())
        Launch.openFolder(activity, "Trips")
        // the list mode shows every row's name (a photo tile in the grid shows just the picture)
        Launch.folderBinding(activity).viewModeButton.performClick()
        Launch.waitFolderRows(activity, "doc", "pic", "zlast")
        val b = Launch.folderBinding(activity)

        // save to the gallery: refused while a non-media item is selected, done for the photo alone
        Launch.folderRow(activity, "pic").performLongClick()
        // A tap while selection mode is on adds doc to the selection, giving one media and one
        // non-media item.
        Launch.folderRow(activity, "doc").performClick()
        Launch.waitFor { Launch.folderScreen(activity).fileListAdapter.selectedItems.size == 2 }
        var before = Launch.latestDialog()
        b.menuButton.performClick()
        Launch.pickPopupItem(R.id.option_sync_manual)
        // The refusal dialog's positive button only dismisses it; the selection stays at two, so
        // doc is tapped again to leave the photo alone.
        Launch.waitNewDialog(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.folderRow(activity, "doc").performClick()
        Launch.waitFor { Launch.folderScreen(activity).fileListAdapter.selectedItems.size == 1 }
        // the gallery (the system's MediaStore provider) hands out the new image's uri and its stream
        val resolver = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().contentResolver)
        val galleryCopy = java.io.ByteArrayOutputStream()
        // One shared stream is registered for image ids 0 to 20, so whichever of these the gallery
        // insert returns, the written bytes land in galleryCopy.
        for (id in 0L..20L) resolver.registerOutputStream(android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), galleryCopy)
        b.menuButton.performClick()
        Launch.pickPopupItem(R.id.option_sync_manual)
        Launch.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.file_saved_to_reports_folder) }
        // Exactly one insert went to the images collection, named after the file with its
        // extension, and its stream got the PNG bytes unchanged.
        val insert = resolver.insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertEquals("pic.png", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertTrue(png.contentEquals(galleryCopy.toByteArray()))

        // move the selection
        Launch.folderRow(activity, "pic").performLongClick()
        Launch.folderRow(activity, "doc").performClick()
        Launch.waitFor { Launch.folderScreen(activity).fileListAdapter.selectedItems.size == 2 }
        before = Launch.latestDialog()
        // In selection mode shareButton opens the folder pick dialog; both selected files move to
        // Other, leaving only zlast.
        b.shareButton.performClick()
        Launch.pickListItem(Launch.waitNewDialog(before), "Other")
        Launch.waitFolderRows(activity, "zlast")
        assertEquals(other, Launch.fileRow(pic).folderId)
        assertEquals(other, Launch.fileRow(doc).folderId)

        // delete the selection to the bin
        Launch.folderRow(activity, "zlast").performLongClick()
        Launch.waitFor { Launch.folderScreen(activity).fileListAdapter.selectedItems.size == 1 }
        before = Launch.latestDialog()
        // In selection mode downloadButton opens the delete confirmation; once confirmed the list
        // is empty and zlast is marked deleted.
        b.downloadButton.performClick()
        Launch.waitNewDialog(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.waitFolderRows(activity)
        assertTrue(Launch.fileRow(last).deleted)
    }
}
