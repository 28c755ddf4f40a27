package com.evdalin.hovka.media

import android.app.Activity
import android.app.AppOpsManager
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.vault.entity.FileType
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FilePickerTest {
    /** M1: gallery grid behind the all-files gate; select all; import: encrypted copies, a row each, originals gone. */
    @Test
    fun importsSelectedGalleryMediaIntoTheFolder() {
        Launch.allFilesAccess(AppOpsManager.MODE_ERRORED)
        val photoBytes = ByteArray(5000) { (it * 7).toByte() }
        val videoBytes = ByteArray(9000) { (it * 13 + 1).toByte() }
        val photo = FakeMediaStore.Item(1, false, "beach.jpg", photoBytes)
        val video = FakeMediaStore.Item(2, true, "clip.mp4", videoBytes, 4000)
        FakeMediaStore.install(photo, video)

        val activity = Launch.unlocked()
        val folderId = Launch.newFolder("Trip")
        val picker = Launch.openPicker(activity, "Trip", true)
        val root = picker.requireView()

        // No all-files access: the permission notice; the grant button opens the system page.
        Launch.waitFor { picker.binding!!.detailsLayout.visibility == View.VISIBLE }
        root.findViewById<View>(2131362217).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.action)
        Launch.allFilesAccess(AppOpsManager.MODE_ALLOWED)
        activity.activityResultRegistry.dispatchResult(asked.requestCode, Activity.RESULT_OK, null)

        val grid = root.findViewById<RecyclerView>(2131362106)
        Launch.waitFor { picker.binding!!.detailsLayout.visibility == View.GONE && grid.adapter!!.itemCount == 2 }
        root.findViewById<View>(2131361932).performClick() // select all
        Launch.idle()
        assertTrue(picker.binding!!.actionButton.isEnabled)
        picker.binding!!.actionButton.performClick() // import

        val files = Launch.files()
        Launch.waitFor(20_000) { runBlocking { files.fileDao.getAllFiles().size } == 2 }
        // the success card closes by a delay on the main thread: the clock moves on while waiting
        Launch.waitWithClock { Launch.destination(activity) == R.id.folderFilesFragment }

        val rows = runBlocking { files.fileDao.getAllFiles() }
        val photoRow = rows.single { it.type == FileType.PHOTO }
        val videoRow = rows.single { it.type == FileType.VIDEO }
        assertEquals(folderId, photoRow.folderId)
        assertEquals("beach", photoRow.displayName)
        assertEquals(4000, videoRow.mediaDuration)
        val dir = files.storageHelper.storageDir
        val photoStored = File(dir, photoRow.storageName)
        assertTrue(!photoStored.readBytes().contentEquals(photoBytes))
        val decrypted = files.storageHelper.encryptionHelper.open(photoStored).a0().use { it.readBytes() }
        assertArrayEquals(photoBytes, decrypted)
        // The video is stored under media3's AES cipher: the player's decrypting source reads the original.
        assertArrayEquals(videoBytes, Launch.decryptVideo(File(dir, videoRow.storageName)))
        assertEquals(setOf(FakeMediaStore.uri(photo), FakeMediaStore.uri(video)), FakeMediaStore.deleted.toSet())
        // each gallery file the import opened is closed again
        assertTrue(FakeMediaStore.opened.isNotEmpty() && FakeMediaStore.opened.none { it.fileDescriptor.valid() })
    }

    /** M1 error path: a gallery item that can't be read shows the error card with the reason; nothing stored, original kept. */
    @Test
    fun unreadableGalleryItemShowsTheErrorAndKeepsTheOriginal() {
        Launch.allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val gone = FakeMediaStore.Item(4, false, "gone.jpg", ByteArray(100), unreadable = true)
        FakeMediaStore.install(gone)
        val activity = Launch.unlocked()
        Launch.newFolder("Trip")
        val picker = Launch.openPicker(activity, "Trip", true)
        val grid = picker.requireView().findViewById<RecyclerView>(2131362106)
        Launch.waitFor { grid.adapter!!.itemCount == 1 && grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.idle()
        picker.binding!!.actionButton.performClick()

        Launch.waitFor { picker.binding!!.primaryCard.visibility == View.VISIBLE }
        assertTrue(picker.binding!!.titleText.text.toString().contains(FakeMediaStore.uri(gone).toString()))
        assertEquals(R.id.filePickerFragment, Launch.destination(activity))
        assertEquals(0, runBlocking { Launch.files().fileDao.getAllFiles().size })
        assertTrue(FakeMediaStore.deleted.isEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
class FilePickerFilesModeTest {
    /** M1, device files: other files (not images/videos) under external storage are listed; a tapped one is imported encrypted and its source deleted. */
    @Test
    fun importsATappedDeviceFileAndDeletesTheSource() {
        Launch.allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val storage = android.os.Environment.getExternalStorageDirectory()
        val docs = File(storage, "Documents").apply { mkdirs() }
        val bytes = ByteArray(3000) { (it * 3).toByte() }
        val pdf = File(docs, "report.pdf").apply { writeBytes(bytes) }
        File(storage, "photo.jpg").writeBytes(ByteArray(10))

        val activity = Launch.unlocked()
        val folderId = Launch.newFolder("Docs")
        val picker = Launch.openPicker(activity, "Docs", false)
        val list = picker.requireView().findViewById<RecyclerView>(2131362106)
        Launch.waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.idle()
        assertTrue(picker.binding!!.actionButton.isEnabled)
        picker.binding!!.actionButton.performClick()

        val files = Launch.files()
        Launch.waitFor(20_000) { runBlocking { files.fileDao.getAllFiles().size } == 1 }
        // the success card closes by a delay on the main thread: the clock moves on while waiting
        Launch.waitWithClock { Launch.destination(activity) == R.id.folderFilesFragment }
        val row = runBlocking { files.fileDao.getAllFiles() }.single()
        assertEquals(FileType.OTHER, row.type)
        assertEquals(folderId, row.folderId)
        assertTrue(!pdf.exists())
        val decrypted = files.storageHelper.encryptionHelper.open(File(files.storageHelper.storageDir, row.storageName)).a0().use { it.readBytes() }
        assertArrayEquals(bytes, decrypted)
    }
}
