package com.evdalin.hovka.dashboard

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Bitmap
import app.vault.CreateFolderBottomSheet
import com.evdalin.hovka.ui.authentication.ProtectionFragment
import app.vault.NotificationsFragment
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.main.dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import java.io.File
import android.content.DialogInterface
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /** D1: the folder list shows the vault's root folders; "create folder" gives a row; a folder opens. */
    @Test
    fun d1FolderListCreateAndOpen() {
        val activity = Launch.unlocked()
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
        Launch.waitFor { Launch.rows("SELECT name, parent_id, is_fake FROM folder") == listOf(listOf("Trips", null, "0")) }
        Launch.waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(true, Launch.findText(list, "Trips") != null)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.waitFor { Launch.shown(activity)?.javaClass?.simpleName == "FolderFilesFragment" }
    }

    /** D2: an intruder photo is an unacknowledged auth-log event: the badge counts it, the sheet lists and opens it, delete removes it. */
    @Test
    fun d2NotificationsBadgeSheetAndPhoto() {
        val activity = Launch.startLocked("1234").get()
        // what the front camera hands the lock screen after a wrong PIN (the capture itself is R1's L4)
        (Launch.shown(activity) as ProtectionFragment).viewModel.onIntruderCaptured(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        Launch.waitFor { Launch.rows("SELECT type FROM auth_log").isNotEmpty() }
        Launch.enterPin(activity, "1234")
        Launch.waitFor { Launch.shown(activity) is DashboardFragment && Launch.shown(activity)?.view != null }
        val dashboard = Launch.shown(activity) as DashboardFragment
        val b = dashboard.binding
        Launch.waitFor { b.notificationsCount.visibility == View.VISIBLE }
        assertEquals("1", b.notificationsCount.text.toString())
        b.notificationsBtn.performClick()
        Launch.waitFor { (dashboard.childFragmentManager.findFragmentByTag("NotificationsBottomSheet") as? NotificationsFragment)?.view != null }
        val sheet = dashboard.childFragmentManager.findFragmentByTag("NotificationsBottomSheet") as NotificationsFragment
        val list = sheet.binding.list as RecyclerView
        // a date section, then the two events (newest first): the unlock, the intruder photo
        Launch.waitFor { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        val photoName = Launch.rows("SELECT intruder_photo FROM auth_log WHERE type = ?", "INTRUDER_PHOTO").single()[0]!!
        val photoFile = File(RuntimeEnvironment.getApplication().getDir("ip_storage", 0), photoName)
        assertTrue(photoFile.exists())
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Launch.waitFor { sheet.dialog?.alertDialog?.isShowing == true }
        // opened: acknowledged, so the badge goes
        Launch.waitFor { b.notificationsCount.visibility == View.GONE }
        // the dialog's delete button
        val dialog = sheet.dialog!!.alertDialog
        val delete = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it) }
            .single { it.text.toString() == activity.getString(2132017295) }
        delete.performClick()
        Launch.waitFor { Launch.rows("SELECT type FROM auth_log") == listOf(listOf("STANDARD_AUTH_SUCCESS")) }
        assertFalse(photoFile.exists())
        Launch.waitFor { list.adapter!!.itemCount == 2 }
    }

    /** D3: the give-feedback banner leads to contact us and does not come back (feedbackPromptCanceled). */
    @Test
    fun d3FeedbackBannerToContactUs() {
        val activity = Launch.unlocked()
        val b = (Launch.shown(activity) as DashboardFragment).binding
        Launch.waitFor { b.giveFeedbackBanner.visibility == View.VISIBLE }
        b.offerButton.performClick()
        Launch.waitFor { Launch.shown(activity)?.javaClass?.simpleName == "ContactUsFragment" }
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.waitFor { (Launch.shown(activity) as? DashboardFragment)?.view != null }
        val again = (Launch.shown(activity) as DashboardFragment).binding
        Launch.waitFor { again.giveFeedbackBanner.visibility == View.GONE }
    }

    /** D3: the first dashboard asks for an in-app review (Play's review client; no Play Store here, so it fails quietly) and records when it asked. */
    @Test
    fun d3ReviewPromptRecorded() {
        val activity = Launch.unlocked()
        @Suppress("UNCHECKED_CAST")
        val settings = activity.viewModel.appSettings as androidx.datastore.core.DataStore<app.filecopy.AppSettings>
        Launch.waitFor { kotlinx.coroutines.runBlocking { settings.data.first().lastTimeAskedForReview } > System.currentTimeMillis() - 60_000 }
        assertFalse((Launch.shown(activity) as DashboardFragment).getViewModel().reviewPrompt.value as Boolean)
    }
}
