/*
 * Walks the first-run flow from a fresh launch: welcome, three feature pages, first folder, PIN
 * entered twice, and the first-file screen. The helpers build on each other: click taps and idles,
 * toFirstFolder reaches the folder screen, createFolder fills it in and returns the picked icon,
 * and toFirstFile adds a folder named Home and enters PIN 2468 twice. Results are read back from
 * the database and from the DataStore, and the PIN file's raw bytes and the imported file are
 * checked for not holding their plain content. The nested Documents provider and CONTENT give the
 * picked document its name, size and bytes.
 */
package com.evdalin.hovka.startup

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.datastore.core.DataStore
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.filecopy.AppSettings
import app.filecopy.UserSecSettings
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.MainActivity
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Onboarding from the launcher (jobs O1-O4): welcome, feature pages, first folder, PIN twice, first file. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Every tap is followed by idle so that queued navigation and UI work run before the next
     * check.
     */
    private fun click(activity: MainActivity, id: Int) {
        Launch.view(activity, id).performClick()
        Launch.idle()
    }

    private fun toFirstFolder(activity: MainActivity) {
        Launch.waitFor { Launch.destination(activity) == R.id.welcomeFragment && Launch.shown(activity)?.view != null }
        click(activity, R.id.welcome_start_button)
        Launch.waitFor { Launch.destination(activity) == R.id.featuresFragment }
        // Three taps: two move from page 0 to page 2, and the third leaves the last page, as
        // welcomeAndFeaturePages checks step by step.
        repeat(3) { click(activity, R.id.features_next_button) }
        Launch.waitFor { Launch.destination(activity) == R.id.createFirstFolderFragment }
    }

    /** Name typed, the icon shown at [icon] picked, confirmed; gives the picked icon. */
    private fun createFolder(activity: MainActivity, name: String, icon: Int): Any {
        (Launch.view(activity, R.id.folder_name_input) as TextInputLayout).editText!!.setText(name)
        val icons = Launch.view(activity, R.id.icons_picker) as RecyclerView
        // Measuring and laying out the picker at 1000 by 1000 creates view holders for the first
        // positions, so the lookup below finds the one at the given index; callers only use
        // positions 0 to 2.
        icons.measure(0, 0); icons.layout(0, 0, 1000, 1000)
        icons.findViewHolderForAdapterPosition(icon)!!.itemView.performClick()
        Launch.idle()
        // The adapter's item at the same position is returned so callers can compare it with the
        // stored icon column.
        val picked = (icons.adapter as app.folder.adapter.IconPickerAdapter).getItem(icon)
        click(activity, R.id.first_folder_confirm_button)
        Launch.waitFor { Launch.destination(activity) == R.id.protectionSetupFragment }
        return picked
    }

    private fun toFirstFile(activity: MainActivity) {
        toFirstFolder(activity)
        createFolder(activity, "Home", 1)
        // The same PIN twice, first as the entry and then as the confirmation.
        Launch.enterPin(activity, "2468")
        Launch.enterPin(activity, "2468")
        Launch.waitFor { Launch.destination(activity) == R.id.uploadFirstFileFragment }
    }

    /**
     * The cast to DataStore<T> is unchecked, so a wrong T only fails with a ClassCastException
     * where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> settings(store: Any): T = runBlocking { (store as DataStore<T>).data.first() }

    /** O1: welcome, then the feature pages: next advances pages 0..2, on the last page it moves on. */
    @Test
    fun welcomeAndFeaturePages() {
        val activity = Launch.start().get()
        click(activity, R.id.welcome_start_button)
        Launch.waitFor { Launch.destination(activity) == R.id.featuresFragment }
        val pager = Launch.shown(activity)!!.requireView().findViewById<ViewPager2>(R.id.features_pager)
        // Three feature pages, numbered 0 to 2.
        assertEquals(3, pager.adapter!!.itemCount)
        click(activity, R.id.features_next_button)
        click(activity, R.id.features_next_button)
        assertEquals(2, pager.currentItem)
        assertEquals(R.id.featuresFragment, Launch.destination(activity))
        click(activity, R.id.features_next_button)
        Launch.waitFor { Launch.destination(activity) == R.id.createFirstFolderFragment }
    }

    /** O2: the first folder's name and picked icon give one root `folder` row of the real vault. */
    @Test
    fun firstFolderGivesFolderRow() {
        val activity = Launch.start().get()
        toFirstFolder(activity)
        // Before a name is typed, confirming is not possible.
        assertFalse(Launch.view(activity, R.id.first_folder_confirm_button).isEnabled)
        val icon = createFolder(activity, "Home", 2)
        // The folder table is read through the raw database rather than through a DAO.
        Launch.db().openHelper.readableDatabase.query("SELECT name, parent_id, icon, is_fake FROM folder").use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            assertEquals("Home", c.getString(0))
            // A null parent_id makes the folder a root folder.
            assertTrue(c.isNull(1))
            // The icon column holds the picked item's toString form, and is_fake is 0 for this
            // real folder.
            assertEquals(icon.toString(), c.getString(2))
            assertEquals(0, c.getInt(3))
        }
    }

    /** O3: PIN typed twice; under 4 digits submit stays off, a mismatch is refused, the match is stored encrypted; back from the next screen asks for a new PIN. */
    @Test
    fun pinTwiceStoredEncrypted() {
        val controller = Launch.start()
        val activity = controller.get()
        toFirstFolder(activity)
        createFolder(activity, "Home", 0)
        // Keys are found by resource name pin_key_<digit>. Only three digits are typed, which is
        // too short for submit.
        for (d in "123") Launch.view(activity, activity.resources.getIdentifier("pin_key_$d", "id", activity.packageName)).performClick()
        Launch.idle()
        assertFalse(Launch.view(activity, R.id.pin_submit_button).isEnabled)
        // Three clears remove the three typed digits, so the next entry starts empty.
        repeat(3) { click(activity, R.id.pin_clear_button) }
        Launch.enterPin(activity, "13579")
        // 13570 differs from 13579 only in its last digit, so the confirmation fails and the error
        // dialog is expected.
        Launch.enterPin(activity, "13570")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertNotNull(Launch.findText(dialog.window!!.decorView, activity.getString(R.string.app_pin_setup_error_title)))
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.idle()
        // After the dialog is dismissed, setup stays on screen and no PIN is stored yet.
        assertEquals(R.id.protectionSetupFragment, Launch.destination(activity))
        val vm = activity.viewModel
        assertEquals(null, settings<UserSecSettings>(vm.securitySettings.dataStore).standardPin)
        // A single entry of 13579 is enough here, so the first entry is kept and only the
        // confirmation is asked again.
        Launch.enterPin(activity, "13579")
        Launch.waitFor { Launch.destination(activity) == R.id.uploadFirstFileFragment }
        assertEquals("13579", settings<UserSecSettings>(vm.securitySettings.dataStore).standardPin)
        assertTrue(settings<AppSettings>(vm.appSettings).startupPassed)
        val stored = File(activity.filesDir, "datastore/user_sec_settings.pb").readBytes()
        // ISO-8859-1 turns every byte into one character, so a PIN stored as plain ASCII would
        // show up as a substring.
        assertFalse(String(stored, Charsets.ISO_8859_1).contains("13579"))
        // back from the first file: the setup starts again from the first entry
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.waitFor { Launch.destination(activity) == R.id.protectionSetupFragment && Launch.shown(activity)?.view != null }
        // The app_protection_setup_entering text marks the first-entry state, so going back asks
        // for a new PIN from the start.
        Launch.waitFor { Launch.findText(Launch.shown(activity)!!.requireView(), activity.getString(R.string.app_protection_setup_entering)) != null }
    }

    /** O4: skipping the first file leads into the vault. */
    @Test
    fun skipFirstFileOpensDashboard() {
        val activity = Launch.start().get()
        toFirstFile(activity)
        click(activity, R.id.skip_button)
        Launch.waitFor { Launch.destination(activity) == R.id.mainFragment }
    }

    /** A document provider of one file, as the system picker would hand back (its bytes: registered with the resolver). */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Every query returns the same single row, report.pdf with size CONTENT.size, whatever the
         * uri or projection; the file's bytes come from the stream registered with the resolver.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("report.pdf", CONTENT.size)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** O4: a document picked for the first file is stored encrypted with a `file` row in the first folder (its size: the stored copy's); the dialog leads into the vault. */
    @Test
    fun importFirstFileEncrypted() {
        // The authority test.documents matches the document uri used below.
        Robolectric.setupContentProvider(Documents::class.java, "test.documents")
        val document = Uri.parse("content://test.documents/report.pdf")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(document) { CONTENT.inputStream() }
        val activity = Launch.start().get()
        toFirstFile(activity)
        click(activity, R.id.pick_file_button)
        // The pick button must start an ACTION_OPEN_DOCUMENT request for a result; the result is
        // then delivered with the document's uri.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().setData(document))
        Launch.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Rows come back as strings, and single() requires exactly one file row in the folder
        // named Home.
        val (name, storage, size) = Launch.rows(
            "SELECT f.display_name, f.storage_name, f.size FROM file f JOIN folder d ON f.folder_id = d.uid WHERE d.name = ?", "Home").single()
        // Only the name's prefix is checked.
        assertTrue(name!!.startsWith("report"))
        // The stored copy is found by its storage_name anywhere under the app's data directory.
        val stored = activity.dataDir.walkTopDown().first { it.name == storage }.readBytes()
        assertFalse(stored.contentEquals(CONTENT))
        // The size column must equal the stored copy's length, not the source's CONTENT.size.
        assertEquals(stored.size.toString(), size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.waitFor { Launch.destination(activity) == R.id.mainFragment }
    }

    companion object {
        /**
         * The bytes the document stream serves, also compared against the stored copy to show it
         * differs.
         */
        val CONTENT = "%PDF-1.4 first file".toByteArray()
    }
}
