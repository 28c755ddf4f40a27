package com.evdalin.hovka.media

import android.app.Activity
import android.app.AppOpsManager
import android.os.Looper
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FilePickerTest {
    /** M1: gallery grid behind the all-files gate; select all; import: encrypted copies, a row each, originals gone. */
    @Test
    fun importsSelectedGalleryMediaIntoTheFolder() {
        R5.allFilesAccess(AppOpsManager.MODE_ERRORED)
        val photoBytes = ByteArray(5000) { (it * 7).toByte() }
        val videoBytes = ByteArray(9000) { (it * 13 + 1).toByte() }
        val photo = FakeMediaStore.Item(1, false, "beach.jpg", photoBytes)
        val video = FakeMediaStore.Item(2, true, "clip.mp4", videoBytes, 4000)
        FakeMediaStore.install(photo, video)

        val activity = R5.unlock()
        val folderId = R5.newFolder("Trip")
        val picker = R5.openPicker(activity, folderId, true)
        val root = picker.requireView()

        // No all-files access: the permission notice; the grant button opens the system page.
        Launch.waitFor { picker.binding!!.detailsLayout.visibility == View.VISIBLE }
        root.findViewById<View>(2131362217).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.action)
        R5.allFilesAccess(AppOpsManager.MODE_ALLOWED)
        activity.activityResultRegistry.dispatchResult(asked.requestCode, Activity.RESULT_OK, null)

        val grid = root.findViewById<RecyclerView>(2131362106)
        Launch.waitFor { picker.binding!!.detailsLayout.visibility == View.GONE && grid.adapter!!.itemCount == 2 }
        root.findViewById<View>(2131361932).performClick() // select all
        Launch.idle()
        assertTrue(picker.binding!!.actionButton.isEnabled)
        picker.binding!!.actionButton.performClick() // import

        val files = R5.files()
        Launch.waitFor(20_000) { runBlocking { files.fileDao.getAllFiles().size } == 2 }
        // the success card closes by a delay on the main thread: the clock moves on while waiting
        Launch.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Launch.destination(activity) == R.id.folderFilesFragment }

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
        assertArrayEquals(videoBytes, R5.decryptVideo(File(dir, videoRow.storageName)))
        assertEquals(setOf(FakeMediaStore.uri(photo), FakeMediaStore.uri(video)), FakeMediaStore.deleted.toSet())
    }

    /** M1 error path: a gallery item that can't be read shows the error card with the reason; nothing stored, original kept. */
    @Test
    fun unreadableGalleryItemShowsTheErrorAndKeepsTheOriginal() {
        R5.allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val gone = FakeMediaStore.Item(4, false, "gone.jpg", ByteArray(100), unreadable = true)
        FakeMediaStore.install(gone)
        val activity = R5.unlock()
        val folderId = R5.newFolder("Trip")
        val picker = R5.openPicker(activity, folderId, true)
        val grid = picker.requireView().findViewById<RecyclerView>(2131362106)
        Launch.waitFor { grid.adapter!!.itemCount == 1 && grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.idle()
        picker.binding!!.actionButton.performClick()

        Launch.waitFor { picker.binding!!.primaryCard.visibility == View.VISIBLE }
        assertTrue(picker.binding!!.titleText.text.toString().contains(FakeMediaStore.uri(gone).toString()))
        assertEquals(R.id.filePickerFragment, Launch.destination(activity))
        assertEquals(0, runBlocking { R5.files().fileDao.getAllFiles().size })
        assertTrue(FakeMediaStore.deleted.isEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
class FilePickerFilesModeTest {
    /** M1, device files: other files (not images/videos) under external storage are listed; a tapped one is imported encrypted and its source deleted. */
    @Test
    fun importsATappedDeviceFileAndDeletesTheSource() {
        R5.allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val storage = android.os.Environment.getExternalStorageDirectory()
        val docs = File(storage, "Documents").apply { mkdirs() }
        val bytes = ByteArray(3000) { (it * 3).toByte() }
        val pdf = File(docs, "report.pdf").apply { writeBytes(bytes) }
        File(storage, "photo.jpg").writeBytes(ByteArray(10))

        val activity = R5.unlock()
        val folderId = R5.newFolder("Docs")
        val picker = R5.openPicker(activity, folderId, false)
        val list = picker.requireView().findViewById<RecyclerView>(2131362106)
        Launch.waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.idle()
        assertTrue(picker.binding!!.actionButton.isEnabled)
        picker.binding!!.actionButton.performClick()

        val files = R5.files()
        Launch.waitFor(20_000) { runBlocking { files.fileDao.getAllFiles().size } == 1 }
        // the success card closes by a delay on the main thread: the clock moves on while waiting
        Launch.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Launch.destination(activity) == R.id.folderFilesFragment }
        val row = runBlocking { files.fileDao.getAllFiles() }.single()
        assertEquals(FileType.OTHER, row.type)
        assertEquals(folderId, row.folderId)
        assertTrue(!pdf.exists())
        val decrypted = files.storageHelper.encryptionHelper.open(File(files.storageHelper.storageDir, row.storageName)).a0().use { it.readBytes() }
        assertArrayEquals(bytes, decrypted)
    }
}
