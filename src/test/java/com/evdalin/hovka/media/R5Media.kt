package com.evdalin.hovka.media

import android.content.ContentProvider
import app.media2.copyFile
import app.media2.copyVideo
import kotlinx.coroutines.flow.collect
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import app.di.SingletonCImpl
import app.media2.MediaFileManager
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.MainActivity
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The device's gallery for R5's tests: a MediaStore provider (authority "media") holding real bytes.
 * Items are listed in the images/videos collections, open with their bytes and can be deleted.
 */
class FakeMediaStore : ContentProvider() {
    class Item(val id: Long, val video: Boolean, val name: String, val bytes: ByteArray, val duration: Int = 0, val unreadable: Boolean = false)

    companion object {
        val items = LinkedHashMap<Long, Item>()
        val deleted = ArrayList<Uri>()

        /** A fresh gallery holding [initial] (static state outlives a test in the shared sandbox). */
        fun install(vararg initial: Item) {
            items.clear(); deleted.clear()
            for (it in initial) items[it.id] = it
            org.robolectric.Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        }
        fun uri(item: Item): Uri = Uri.parse(
            (if (item.video) "content://media/external/video/media/" else "content://media/external/images/media/") + item.id)
    }

    override fun onCreate() = true

    private fun itemOf(uri: Uri): Item? = uri.lastPathSegment?.toLongOrNull()?.let { items[it] }

    override fun query(uri: Uri, projection: Array<String>?, sel: String?, args: Array<String>?, sort: String?): Cursor {
        val item = itemOf(uri)
        if (item != null) {
            val c = MatrixCursor(arrayOf("_id", MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE))
            c.addRow(arrayOf<Any>(item.id, item.name, item.bytes.size))
            return c
        }
        val video = uri.pathSegments.contains("video")
        val cols = projection ?: arrayOf("_id", "date_added", "duration")
        val c = MatrixCursor(cols)
        for (it in items.values) if (it.video == video) c.addRow(cols.map { col ->
            when (col) { "_id" -> it.id; "date_added" -> 1700000000 + it.id.toInt(); "duration" -> it.duration; else -> null }
        }.toTypedArray())
        return c
    }

    override fun getType(uri: Uri): String? = itemOf(uri)?.let { if (it.video) "video/mp4" else "image/jpeg" }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val item = itemOf(uri)?.takeIf { !it.unreadable } ?: throw java.io.FileNotFoundException(uri.toString())
        val f = File.createTempFile("media", ".bin").apply { writeBytes(item.bytes) }
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun delete(uri: Uri, sel: String?, args: Array<String>?): Int {
        val item = itemOf(uri) ?: return 0
        items.remove(item.id); deleted.add(uri); return 1
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, sel: String?, args: Array<String>?) = 0
}

/** R5's shared steps: unlock with the PIN on the keypad, read the app's own singletons. */
object R5 {
    fun unlock(pin: String = "1234"): MainActivity = Launch.unlocked(pin)

    fun atLockScreen(pin: String = "1234"): MainActivity {
        val activity = Launch.startLocked(pin).get()
        Launch.waitFor { Launch.destination(activity) == R.id.protectionFragment }
        return activity
    }

    /** Taps [pin] on the lock screen's keypad and submits; waits for the dashboard. */
    fun enterPin(activity: MainActivity, pin: String = "1234"): MainActivity {
        Launch.enterPinOnLockScreen(activity, pin)
        Launch.waitFor { Launch.destination(activity) == R.id.mainFragment }
        return activity
    }

    fun graph(): SingletonCImpl = Launch.graph()

    fun files(): MediaFileManager = graph().productRepositoryProvider.get() as MediaFileManager
}

/** Reads a stored video through media3's AesCipherDataSource keyed as the app's video storage keys it. */
fun R5.decryptVideo(file: File): ByteArray {
    val key = kotlinx.coroutines.runBlocking { app.di.SingletonCImpl.createFileStorage(graph()).keySpecProvider.createAesKeySpec().encoded }
    val source = androidx.media3.datasource.AesCipherDataSource(key, androidx.media3.datasource.FileDataSource())
    source.open(androidx.media3.datasource.DataSpec(Uri.fromFile(file)))
    val out = java.io.ByteArrayOutputStream()
    val buf = ByteArray(4096)
    while (true) { val n = source.read(buf, 0, buf.size); if (n == -1) break; out.write(buf, 0, n) }
    source.close()
    return out.toByteArray()
}

/** Puts [item] in the gallery and imports it into [folderId] through the app's own copier and file repository. */
fun R5.importPhoto(item: FakeMediaStore.Item, folderId: java.util.UUID): app.vault.entity.FileEntity = kotlinx.coroutines.runBlocking {
    FakeMediaStore.items[item.id] = item
    var stored: app.filecopy.MediaFile? = null
    files().storageHelper.copyFile(FakeMediaStore.uri(item)).collect { if (it is app.filecopy.MediaFile) stored = it }
    files().saveImported(stored!!, folderId)
}

/** A new root folder (through the app's folder repository); its id. */
fun R5.newFolder(name: String): java.util.UUID = kotlinx.coroutines.runBlocking {
    val folders = graph().syncRepositoryProvider.get() as app.media2.FolderRepository
    folders.createSession(name, null, app.vault.entity.FolderIcon.values()[1])
    folders.getFolders().first { it.name == name }.uid
}

/** Puts [item] (a video) in the gallery and imports it through the app's video storage and file repository. */
fun R5.importVideo(item: FakeMediaStore.Item, folderId: java.util.UUID): app.vault.entity.FileEntity = kotlinx.coroutines.runBlocking {
    FakeMediaStore.items[item.id] = item
    var stored: app.filecopy.MediaFile? = null
    files().videoStorageHelper.copyVideo(FakeMediaStore.uri(item)).collect { if (it is app.filecopy.MediaFile) stored = it }
    files().saveImported(stored!!, folderId)
}

/** A small PCM WAV: an 8 kHz mono 16-bit header and [samples] samples. */
fun wav(samples: Int): ByteArray {
    val data = samples * 2
    val b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
    b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
    b.put("data".toByteArray()).putInt(data)
    for (i in 0 until samples) b.putShort(((i * 37) % 2000).toShort())
    return b.array()
}

fun R5.waitForBackground(done: () -> Boolean) = Launch.waitFor(20_000, done)

/** Sets the app's all-files access (the system's app-op) to [mode]; external storage exists. */
fun R5.allFilesAccess(mode: Int) {
    val app = RuntimeEnvironment.getApplication()
    org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
    val appOps = app.getSystemService(android.content.Context.APP_OPS_SERVICE) as android.app.AppOpsManager
    org.robolectric.Shadows.shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.packageName, mode)
}

/** From the dashboard into folder [folderId], then its file picker (gallery media or device files), as the add sheet does. */
fun R5.openPicker(activity: MainActivity, folderId: java.util.UUID, mediaPicker: Boolean): com.evdalin.hovka.ui.main.file.FilePickerFragment {
    val nav = Launch.navHost(activity).navController
    nav.navigate(R.id.show_folder_files, android.os.Bundle().apply { putSerializable("folderId", folderId) })
    Launch.idle()
    nav.navigate(R.id.folder_to_show_file_picker, android.os.Bundle().apply { putSerializable("folderId", folderId); putBoolean("mediaPicker", mediaPicker) })
    Launch.waitFor { Launch.shown(activity) is com.evdalin.hovka.ui.main.file.FilePickerFragment }
    return Launch.shown(activity) as com.evdalin.hovka.ui.main.file.FilePickerFragment
}
