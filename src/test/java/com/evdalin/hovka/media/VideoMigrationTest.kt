/*
 * Covers the startup migration of old-format videos, gated by AppSettings.appliedMigrationLevel.
 * Each test launches the app locked with PIN 1234 and imports a video with video = false, so it is
 * stored the old way. Only then is the PIN entered to reach the dashboard, where the migration
 * runs. The first test registers ShadowMediaMetadataRetriever answers for the temp_mig path, then
 * checks the re-stored file, duration, thumbnail, cleanup and the level reaching 2. The second
 * sets level 1 first and expects the row untouched.
 */
package com.evdalin.hovka.media

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.datastore.core.DataStore
import app.filecopy.AppSettings
import app.vault.entity.FileType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoMigrationTest {
    /** M5: at the first dashboard (level 0) an old EncryptedFile video is re-stored under media3 AES, with duration and thumbnail; level 2 after. */
    @Test
    fun migratesOldVideoStorageOnceAtStartup() {
        // Patterned bytes, not a real MP4: duration and frame come from the shadow retriever, so
        // the content only needs to round-trip.
        val media = ByteArray(6000) { (it * 31 + 5).toByte() }
        FakeMediaStore.install()
        val activity = Launch.startLocked("1234").get()
        val folderId = Launch.newFolder("Old")
        // An old-format video: stored as an EncryptedFile (the photo/file copier), no duration.
        val old = Launch.importMedia(FakeMediaStore.Item(3, true, "old.mp4", media), folderId, video = false)
        assertEquals(FileType.VIDEO, old.type)
        val dir = Launch.files().storageHelper.storageDir
        // The shadow retriever answers by data source, so the metadata is keyed to the temp_mig
        // path under the storage dir.
        val temp = DataSource.toDataSource(File(dir, "temp_mig").absolutePath)
        ShadowMediaMetadataRetriever.addMetadata(temp, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        // A 280×280 frame registered at 1,000,000 microseconds gives the migration a thumbnail to
        // take.
        ShadowMediaMetadataRetriever.addScaledFrame(temp, 1_000_000, 280, 280, Bitmap.createBitmap(280, 280, Bitmap.Config.ARGB_8888))

        Launch.enterPin(activity, "1234")
        val files = Launch.files()
        // The duration reaching 5000, the value registered above, marks that the migration has
        // written this row; the background work gets 20 seconds.
        Launch.waitFor(20_000) { runBlocking { files.fileDao.findFileByUid(old.uid).mediaDuration } == 5000 }
        val row = runBlocking { files.fileDao.findFileByUid(old.uid) }
        // Both the old stored file and the temp_mig file must be gone afterwards.
        assertFalse(File(dir, old.storageName).exists())
        assertFalse(File(dir, "temp_mig").exists())
        // The new storageName holds the same bytes, readable through Launch.decryptVideo.
        assertArrayEquals(media, Launch.decryptVideo(File(dir, row.storageName)))
        // The thumbnail named by previewName must open through encryptionHelper and yield bytes.
        val thumb = files.storageHelper.encryptionHelper.open(File(dir, row.previewName!!)).a0().use { it.readBytes() }
        assertNotNull(thumb)
        @Suppress("UNCHECKED_CAST")
        val settings = activity.viewModel.appSettings as DataStore<AppSettings>
        // The level is checked last and polled, since it moves from 0 to 2 only when the migration
        // finishes.
        Launch.waitFor(20_000) { runBlocking { settings.data.first().appliedMigrationLevel } == 2 }
    }

    /** M5 gate: with appliedMigrationLevel already 1 the startup leaves an old-format video as it is. */
    @Test
    fun skipsTheMigrationOnceApplied() {
        FakeMediaStore.install()
        val activity = Launch.startLocked("1234").get()
        @Suppress("UNCHECKED_CAST")
        val settings = activity.viewModel.appSettings as DataStore<AppSettings>
        // Sets appliedMigrationLevel to 1 before unlock, so startup sees the migration as applied;
        // the final assertion reads the same 1 back.
        runBlocking { settings.updateData { AppSettings.copy(it, false, false, 0L, false, 1, 0b01111) } }
        val old = Launch.importMedia(FakeMediaStore.Item(5, true, "old.mp4", ByteArray(2000) { it.toByte() }), Launch.newFolder("Old"), video = false)
        Launch.enterPin(activity, "1234")
        Launch.waitFor { Launch.destination(activity) == R.id.mainFragment }
        // With no row change to wait for, the main looper is drained for two seconds, the thread
        // sleeps 1.5 seconds and idles again, giving a migration time to run if the gate let it
        // through.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        Thread.sleep(1500)
        Launch.idle()
        val row = runBlocking { Launch.files().fileDao.findFileByUid(old.uid) }
        // A null duration and the unchanged storageName show the old-format row was not rewritten.
        assertEquals(null, row.mediaDuration)
        assertEquals(old.storageName, row.storageName)
        // The skipped migration does not raise the level to 2.
        assertEquals(1, runBlocking { settings.data.first().appliedMigrationLevel })
    }
}
