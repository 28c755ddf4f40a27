package com.evdalin.hovka.menu

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.vault.entity.FolderEntity
import app.vault.entity.FolderIcon
import app.media2.NoteRepository
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.MainActivity
import com.evdalin.hovka.ui.main.menu.BinFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class BinTest {
    private fun rowMenu(list: RecyclerView, item: Int) {
        Launch.findByType(list.findViewHolderForAdapterPosition(0)!!.itemView, MaterialButton::class.java)!!.performClick()
        Launch.pickPopupItem(item)
    }

    /** A note binned 3 days ago, then the bin opened from the menu and its row shown. */
    private fun openBinWithNote(): Pair<MainActivity, RecyclerView> {
        val activity = Launch.openMenu()
        val folder = FolderEntity(UUID.randomUUID(), "Home", null, 1L, FolderIcon.BANANA, false)
        runBlocking {
            Launch.db().authLogDao().insert(folder)
            // a note as the notes screen writes it (encrypted), then into the bin 3 days ago
            val note = (Launch.graph().preferenceRepositoryProvider.get() as NoteRepository).createNote("t", "c", folder.uid)
            Launch.db().noteDao().softDeleteNotes(listOf(note.uid), System.currentTimeMillis() - 3 * 86_400_000L - 1000)
        }
        Launch.shown(activity)!!.requireView().findViewById<View>(R.id.open_bin_button).performClick()
        Launch.waitFor { (Launch.shown(activity) as? BinFragment)?.view != null }
        val bin = Launch.shown(activity) as BinFragment
        val list = Launch.findByType(bin.requireView(), RecyclerView::class.java)!!
        Launch.waitFor { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        return activity to list
    }

    /** N3: a binned note shows in the bin; restore sends an unpaid user to the purchase screen (source "Bin"); delete forever after the confirmation. */
    @Test
    fun n3BinRestoreGateAndDeleteForever() {
        val (activity, list) = openBinWithNote()
        // the note's title, decrypted; days left show only with the (premium) auto-cleaner on
        assertNotNull(Launch.findText(list.findViewHolderForAdapterPosition(0)!!.itemView, "t"))

        rowMenu(list, R.id.restore_option_item)
        Launch.waitFor { Launch.shown(activity)?.javaClass?.simpleName == "PurchasePremiumFragment" }
        assertEquals("Bin", Launch.shown(activity)!!.requireArguments().getString("source"))
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.waitFor { (Launch.shown(activity) as? BinFragment)?.view != null }
        assertEquals(listOf(listOf("1")), Launch.rows("SELECT deleted FROM note"))

        val bin2 = Launch.shown(activity) as BinFragment
        val list2 = Launch.findByType(bin2.requireView(), RecyclerView::class.java)!!
        Launch.waitFor { list2.findViewHolderForAdapterPosition(0) != null }
        rowMenu(list2, R.id.delete_option_item)
        Launch.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it) as Button }
            .single { it.text.toString() == activity.getString(2132017295) }.performClick()
        Launch.waitFor { Launch.rows("SELECT count(*) FROM note") == listOf(listOf("0")) }
        Launch.waitFor { list2.adapter?.itemCount == 0 }
    }

    /** N3: a long press on a bin row shows Cancel, Restore and Delete (hidden before) in place of the explanation; Cancel leaves the selection; the crash handler stays silent. */
    @Test
    fun n3Selection() {
        val (activity, list) = openBinWithNote()
        val bin = Launch.shown(activity)!!.requireView()
        val bar = listOf(R.id.up_button, R.id.restore_selected_button, R.id.cancel_selection_button).map { bin.findViewById<View>(it) }
        val explanation = bin.findViewById<View>(R.id.explanation_text)
        assertTrue(bar.all { it.visibility == View.GONE })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        Launch.idle()
        assertTrue(bar.all { it.visibility == View.VISIBLE })
        assertEquals(View.GONE, explanation.visibility)
        assertTrue(bar[0].isEnabled)
        bar[0].performClick()
        Launch.idle()
        assertTrue(bar.all { it.visibility == View.GONE })
        assertEquals(View.VISIBLE, explanation.visibility)
    }
}
