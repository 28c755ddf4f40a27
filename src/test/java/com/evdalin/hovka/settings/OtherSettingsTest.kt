package com.evdalin.hovka.settings

import android.view.View
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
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
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class OtherSettingsTest {
    /** N4: for an unpaid user the auto-cleaner switch stays off, the promo shows and the switch leads to the purchase screen. */
    @Test
    fun n4AutoCleanerSwitchIsPremium() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val activity = Launch.openMenu()
        Launch.shown(activity)!!.requireView().findViewById<View>(R.id.other_settings_button).performClick()
        Launch.waitFor { Launch.shown(activity)?.javaClass?.simpleName == "OtherSettingsFragment" && Launch.shown(activity)?.view != null }
        val root = Launch.shown(activity)!!.requireView()
        val switch = Launch.findByType(root, MaterialSwitch::class.java)!!
        Launch.idle()
        assertFalse(switch.isChecked)
        switch.performClick()
        Launch.waitFor { Launch.shown(activity)?.javaClass?.simpleName == "PurchasePremiumFragment" }
        assertEquals("OtherSettings:BinAutoClean", Launch.shown(activity)!!.requireArguments().getString("source"))
    }

    /** N4: the daily worker purges bin items older than 30 days and keeps the newer ones. */
    @Test
    fun n4WorkerPurgesExpiredBinItems() {
        val activity = Launch.unlocked()
        val folder = FolderEntity(UUID.randomUUID(), "Home", null, 1L, FolderIcon.BANANA, false)
        val day = 86_400_000L
        runBlocking {
            Launch.db().authLogDao().insert(folder)
            val notes = Launch.graph().preferenceRepositoryProvider.get() as NoteRepository
            val old = notes.createNote("old", "c", folder.uid)
            val recent = notes.createNote("recent", "c", folder.uid)
            Launch.db().noteDao().softDeleteNotes(listOf(old.uid), System.currentTimeMillis() - 31 * day)
            Launch.db().noteDao().softDeleteNotes(listOf(recent.uid), System.currentTimeMillis() - 29 * day)
            val worker = TestListenableWorkerBuilder<BinAutoCleanerWorker>(activity.applicationContext).build()
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
        }
        assertEquals(listOf(listOf("1")), Launch.rows("SELECT count(*) FROM note"))
        assertEquals(listOf(listOf("1")), Launch.rows("SELECT deleted FROM note"))
    }
}
