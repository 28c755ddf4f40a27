package com.evdalin.hovka.notes

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.evdalin.hovka.R
import com.evdalin.hovka.data.AppDatabase
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.host.R4
import com.evdalin.hovka.host.R4Folder
import com.evdalin.hovka.host.R4Items
import com.evdalin.hovka.host.R4Rows
import com.evdalin.hovka.host.R4Sheets
import com.evdalin.hovka.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteDetailsTest {
    private fun note(activity: MainActivity) = Launch.shown(activity)!!.requireView()
    private fun title(activity: MainActivity) = note(activity).findViewById<EditText>(R.id.titleEdit)
    private fun content(activity: MainActivity) = note(activity).findViewById<EditText>(R.id.contentEdit)

    /** The raw stored columns of the note table. */
    private fun rawNotes(): List<Pair<ByteArray?, ByteArray?>> {
        val db = (R4.graph().appDatabaseProvider.get() as AppDatabase).openHelper.readableDatabase
        val out = mutableListOf<Pair<ByteArray?, ByteArray?>>()
        db.query("SELECT title, content FROM note").use { c ->
            while (c.moveToNext()) out += (if (c.getType(0) == android.database.Cursor.FIELD_TYPE_BLOB) c.getBlob(0) else c.getString(0)?.toByteArray()) to
                (if (c.getType(1) == android.database.Cursor.FIELD_TYPE_BLOB) c.getBlob(1) else c.getString(1)?.toByteArray())
        }
        return out
    }

    /** M4: a new note from the folder's add sheet, saved encrypted; opened and edited; back with changes asks; deleted to the bin. */
    @Test
    fun m4Notes() {
        val activity = R4.unlocked()
        val trips = R4Rows.folder("Trips")
        R4.openFolder(activity, "Trips")
        R4.waitFor { R4Folder.fragment(activity).getViewModel().folderInfo.value != null }

        // new note
        R4Folder.binding(activity).addFileBtn.performClick()
        R4Sheets.waitSheet(activity, "AddFileBottomSheet").findViewById<View>(R.id.add_note_row).performClick()
        R4.waitFor { R4.shownName(activity) == "NoteDetailsFragment" }
        title(activity).setText("Plan")
        content(activity).setText("Secret text")
        val save = note(activity).findViewById<View>(R.id.saveButton)
        R4.waitFor { save.isEnabled }
        save.performClick()
        R4.waitFor { R4.shownName(activity) == "FolderFilesFragment" }
        R4Folder.waitRows(activity, "Plan")
        val stored = runBlocking { R4Rows.notes.getNotesInFolder(trips).first() }.single()
        assertEquals("Plan", stored.title)
        assertEquals("Secret text", stored.content)
        val raw = rawNotes().single()
        assertFalse(String(raw.first!!, Charsets.ISO_8859_1).contains("Plan"))
        assertFalse(String(raw.second!!, Charsets.ISO_8859_1).contains("Secret text"))

        // open it, edit and save
        R4Folder.row(activity, "Plan").performClick()
        R4.waitFor { R4.shownName(activity) == "NoteDetailsFragment" && content(activity).text.toString() == "Secret text" }
        content(activity).setText("Other text")
        R4.waitFor { note(activity).findViewById<View>(R.id.saveButton).isEnabled }
        note(activity).findViewById<View>(R.id.saveButton).performClick()
        R4.waitFor { R4.shownName(activity) == "FolderFilesFragment" }
        R4.waitFor { runBlocking { R4Rows.notes.getNotesInFolder(trips).first() }.single().content == "Other text" }

        // back with unsaved changes asks first
        R4Folder.row(activity, "Plan").performClick()
        R4.waitFor { R4.shownName(activity) == "NoteDetailsFragment" && content(activity).text.toString() == "Other text" }
        content(activity).setText("Unsaved")
        R4.waitFor { note(activity).findViewById<View>(R.id.saveButton).isEnabled }
        val before = R4Items.latestDialog()
        R4Sheets.back(activity)
        val ask = R4Items.waitDialog(before)
        assertEquals(activity.getString(R.string.note_discard_message), ask.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals("NoteDetailsFragment", R4.shownName(activity))
        ask.dismiss()
        R4.waitFor { R4.shownName(activity) == "FolderFilesFragment" }

        // delete to the bin
        R4Folder.row(activity, "Plan").performClick()
        R4.waitFor { R4.shownName(activity) == "NoteDetailsFragment" && title(activity).text.toString() == "Plan" }
        val delete = note(activity).findViewById<View>(R.id.backButton)
        R4.waitFor { delete.visibility == View.VISIBLE }
        val before2 = R4Items.latestDialog()
        delete.performClick()
        R4Items.waitDialog(before2).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        R4.waitFor { R4.shownName(activity) == "FolderFilesFragment" }
        R4Folder.waitRows(activity)
        val binned = runBlocking { R4Rows.notes.allDeletedNotes.first() }.single()
        assertEquals("Plan", binned.title)
        assertTrue(binned.deleted)
    }
}
