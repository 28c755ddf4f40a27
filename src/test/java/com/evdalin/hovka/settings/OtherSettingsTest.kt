/*
 * Checks the bin auto-cleaner option three ways: as an unpaid user's switch, as a stored value
 * that makes the settings screen schedule work, and as the worker run on its own. The two screen
 * tests start from the menu and share openOtherSettings, which taps the menu's button and returns
 * the settings fragment's root view once it exists. The scheduling test writes the option into its
 * DataStore before opening the screen, so the screen finds it already on. The worker test puts its
 * data in through the database and repository, runs the worker directly and reads the note table
 * back with SQL.
 */
package com.evdalin.hovka.settings

import android.view.View
import androidx.datastore.core.DataStore
import app.filecopy.OtherSettings
import com.evdalin.hovka.ui.MainActivity
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.media2.NoteRepository
import app.vault.entity.FolderEntity
import app.vault.entity.FolderIcon
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.work.BinAutoCleanerWorker
import com.google.android.material.materialswitch.MaterialSwitch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class OtherSettingsTest {
    /** N4: for an unpaid user the auto-cleaner switch stays off, the promo shows and the switch leads to the purchase screen. */
    @Test
    fun n4AutoCleanerSwitchIsPremium() {
        val activity = Launch.openMenu()
        val root = openOtherSettings(activity)
        // The first MaterialSwitch under the root is taken as the auto-cleaner switch, and the !!
        // fails the test if there is none.
        val switch = Launch.findByType(root, MaterialSwitch::class.java)!!
        Launch.idle()
        assertFalse(switch.isChecked)
        switch.performClick()
        // For an unpaid user the tap navigates instead of flipping the switch. The fragment is
        // matched by its class's simple name, so renaming it breaks this wait.
        Launch.waitFor { Launch.shown(activity)?.javaClass?.simpleName == "PurchasePremiumFragment" }
        assertEquals("OtherSettings:BinAutoClean", Launch.shown(activity)!!.requireArguments().getString("source"))
    }

    /** Menu → other settings. */
    private fun openOtherSettings(activity: MainActivity): View {
        Launch.shown(activity)!!.requireView().findViewById<View>(R.id.other_settings_button).performClick()
        // Both conditions are needed because the caller reads the fragment's view, which can still
        // be null just after the fragment is shown.
        Launch.waitFor { Launch.shown(activity)?.javaClass?.simpleName == "OtherSettingsFragment" && Launch.shown(activity)?.view != null }
        return Launch.shown(activity)!!.requireView()
    }

    /** N4: with the auto-cleaner on (stored), opening other settings schedules the daily worker through WorkManager as the app starts it. */
    @Test
    fun n4AutoCleanerOnSchedulesTheWorker() {
        val activity = Launch.openMenu()
        @Suppress("UNCHECKED_CAST")
        val store = Launch.graph().tinkKeysetProvider.get() as DataStore<OtherSettings>
        // runBlocking makes the write finish before the screen opens and reads the option.
        runBlocking { store.updateData { OtherSettings.withBinAutoCleanerEnabled(it, true) } }
        openOtherSettings(activity)
        // Unique work is looked up by the name binAutoCleanerWork, so scheduling under any other
        // name leaves this list empty and the wait below never passes.
        val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("binAutoCleanerWork")
        Launch.waitFor { work.isDone && work.get().isNotEmpty() }
        // single() also fails if more than one work entry is stored under the name.
        assertEquals(WorkInfo.State.ENQUEUED, work.get().single().state)
    }

    /** N4: the daily worker purges bin items older than 30 days and keeps the newer ones. */
    @Test
    fun n4WorkerPurgesExpiredBinItems() {
        val activity = Launch.unlocked()
        // The folder is inserted first because both notes are created in it by its uid.
        val folder = FolderEntity(UUID.randomUUID(), "Home", null, 1L, FolderIcon.BANANA, false)
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 86_400_000L
        runBlocking {
            Launch.db().authLogDao().insert(folder)
            val notes = Launch.graph().preferenceRepositoryProvider.get() as NoteRepository
            val old = notes.createNote("old", "c", folder.uid)
            val recent = notes.createNote("recent", "c", folder.uid)
            // The deletion times fall on both sides of the 30-day limit, at 31 and 29 days ago, so
            // exactly one note is old enough to purge.
            Launch.db().noteDao().softDeleteNotes(listOf(old.uid), System.currentTimeMillis() - 31 * day)
            Launch.db().noteDao().softDeleteNotes(listOf(recent.uid), System.currentTimeMillis() - 29 * day)
            val worker = TestListenableWorkerBuilder<BinAutoCleanerWorker>(activity.applicationContext).build()
            // doWork is called directly, without WorkManager, so the purge has finished when it
            // returns.
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
        }
        // Rows come back as strings. A count of 1 means only the recent note is left, and deleted
        // reading 1 shows it stays in the bin rather than being restored.
        assertEquals(listOf(listOf("1")), Launch.rows("SELECT count(*) FROM note"))
        assertEquals(listOf(listOf("1")), Launch.rows("SELECT deleted FROM note"))
    }
}
