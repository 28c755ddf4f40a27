/*
 * Exercises the note editor opened from a folder: creating a note through the add sheet, checking
 * it is stored encrypted, editing it, the discard prompt on back with unsaved changes, leaving
 * through the back button, and deleting to the bin. The helpers look up the shown fragment's view
 * on every call because the note screen is opened again and again. Decrypted values are read
 * through Launch.notes(), while rawNotes reads the table directly by SQL. Every screen change and
 * save is polled with Launch.waitFor.
 */
package com.evdalin.hovka.notes

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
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
        // Reads from the database's open helper, below the repository, so values come back exactly
        // as stored.
        val db = Launch.db().openHelper.readableDatabase
        val out = mutableListOf<Pair<ByteArray?, ByteArray?>>()
        db.query("SELECT title, content FROM note").use { c ->
            while (c.moveToNext()) out += (if (c.getType(0) == android.database.Cursor.FIELD_TYPE_BLOB) c.getBlob(0) else c.getString(0)?.toByteArray()) to
                (if (c.getType(1) == android.database.Cursor.FIELD_TYPE_BLOB) c.getBlob(1) else c.getString(1)?.toByteArray())
        }
        return out
    }

    /** M4: a new note from the folder's add sheet, saved encrypted; opened and edited; back with changes asks; the back button leaves; deleted to the bin. */
    @Test
    fun m4Notes() {
        val activity = Launch.unlocked()
        val trips = Launch.newFolder("Trips")
        Launch.openFolder(activity, "Trips")

        // new note
        Launch.folderBinding(activity).addFileBtn.performClick()
        Launch.sheet(activity, "AddFileBottomSheet").findViewById<View>(R.id.add_note_row).performClick()
        Launch.waitFor { Launch.shownName(activity) == "NoteDetailsFragment" }
        // a new note has nothing to delete: the delete button is hidden, the back button shown
        Launch.waitFor { note(activity).findViewById<View>(R.id.close_button).visibility == View.GONE }
        assertEquals(View.VISIBLE, note(activity).findViewById<View>(R.id.backButton).visibility)
        title(activity).setText("Plan")
        content(activity).setText("Secret text")
        val save = note(activity).findViewById<View>(R.id.saveButton)
        // Save is enabled only once the edits register, so it is polled before the click.
        Launch.waitFor { save.isEnabled }
        save.performClick()
        Launch.waitFor { Launch.shownName(activity) == "FolderFilesFragment" }
        Launch.waitFolderRows(activity, "Plan")
        // Through Launch.notes() the title and content come back as typed, so the repository
        // decrypts them.
        val stored = runBlocking { Launch.notes().getNotesInFolder(trips).first() }.single()
        assertEquals("Plan", stored.title)
        assertEquals("Secret text", stored.content)
        val raw = rawNotes().single()
        // ISO-8859-1 maps each byte to one char, so any stored bytes convert, and a plaintext copy
        // of the title would show up as a substring.
        assertFalse(String(raw.first!!, Charsets.ISO_8859_1).contains("Plan"))
        assertFalse(String(raw.second!!, Charsets.ISO_8859_1).contains("Secret text"))

        // open it, edit and save
        Launch.folderRow(activity, "Plan").performClick()
        // Also waiting for the content ensures the stored note has loaded into the editor before
        // it is changed.
        Launch.waitFor { Launch.shownName(activity) == "NoteDetailsFragment" && content(activity).text.toString() == "Secret text" }
        content(activity).setText("Other text")
        Launch.waitFor { note(activity).findViewById<View>(R.id.saveButton).isEnabled }
        note(activity).findViewById<View>(R.id.saveButton).performClick()
        Launch.waitFor { Launch.shownName(activity) == "FolderFilesFragment" }
        // The save may land after navigation, so the stored content is polled.
        Launch.waitFor { runBlocking { Launch.notes().getNotesInFolder(trips).first() }.single().content == "Other text" }

        // back with unsaved changes asks first
        Launch.folderRow(activity, "Plan").performClick()
        Launch.waitFor { Launch.shownName(activity) == "NoteDetailsFragment" && content(activity).text.toString() == "Other text" }
        content(activity).setText("Unsaved")
        Launch.waitFor { note(activity).findViewById<View>(R.id.saveButton).isEnabled }
        // The dialog shown before back is noted so waitNewDialog can tell a fresh prompt from an
        // earlier one.
        val before = Launch.latestDialog()
        activity.onBackPressedDispatcher.onBackPressed()
        val ask = Launch.waitNewDialog(before)
        assertEquals(activity.getString(R.string.note_discard_message), ask.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // While the prompt is up, the editor stays the shown screen.
        assertEquals("NoteDetailsFragment", Launch.shownName(activity))
        ask.dismiss()
        Launch.waitFor { Launch.shownName(activity) == "FolderFilesFragment" }

        // the back button leaves an unchanged note
        Launch.folderRow(activity, "Plan").performClick()
        Launch.waitFor { Launch.shownName(activity) == "NoteDetailsFragment" && title(activity).text.toString() == "Plan" }
        // With no edits, the back button leaves at once, without a prompt.
        note(activity).findViewById<View>(R.id.backButton).performClick()
        Launch.waitFor { Launch.shownName(activity) == "FolderFilesFragment" }

        // delete to the bin
        Launch.folderRow(activity, "Plan").performClick()
        Launch.waitFor { Launch.shownName(activity) == "NoteDetailsFragment" && title(activity).text.toString() == "Plan" }
        val delete = note(activity).findViewById<View>(R.id.close_button)
        // For a saved note, the delete button becomes visible once the note has loaded.
        Launch.waitFor { delete.visibility == View.VISIBLE }
        val before2 = Launch.latestDialog()
        delete.performClick()
        // The positive button confirms the delete.
        Launch.waitNewDialog(before2).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.waitFor { Launch.shownName(activity) == "FolderFilesFragment" }
        Launch.waitFolderRows(activity)
        // The delete is soft: the note stays in the table flagged deleted, and allDeletedNotes
        // still returns its decrypted title.
        val binned = runBlocking { Launch.notes().allDeletedNotes.first() }.single()
        assertEquals("Plan", binned.title)
        assertTrue(binned.deleted)
    }
}
