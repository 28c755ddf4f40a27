package com.evdalin.hovka.data

import android.app.Application
import androidx.room.Room
import app.vault.entity.FileEntity
import app.vault.entity.FileType
import app.vault.entity.FolderEntity
import app.vault.entity.FolderIcon
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

/** storage.db as the app opens it: folders, files, rename, bin (soft delete) and restore (jobs F3, N3). */
@RunWith(RobolectricTestRunner::class)
// HovkaApplication is not in the build yet (src/build/excluded.txt)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "storage.db").build()

    @After
    fun close() = db.close()

    private fun folder(name: String) = FolderEntity(UUID.randomUUID(), name, null, 1L, FolderIcon.BANANA, false)

    private fun file(folder: UUID, name: String) =
        FileEntity(UUID.randomUUID(), name, "s-$name", null, FileType.PHOTO, "image/jpeg", "jpg", 10L, folder, 2L, null, 0, false, null)

    @Test
    fun renameBinAndRestore() = runBlocking {
        val home = folder("Home")
        val other = folder("Other")
        db.authLogDao().insert(home)
        db.authLogDao().insert(other)
        val files = db.folderDao()
        val photo = file(home.uid, "a.jpg")
        files.insert(photo)
        files.insert(file(home.uid, "b.jpg"))

        // rename updates the row in place
        files.update(FileEntity(photo.uid, "renamed.jpg", photo.storageName, null, photo.type, photo.mimeType,
            photo.extension, photo.size, photo.folderId, photo.created, null, 0, false, null))
        assertEquals("renamed.jpg", files.getFile(photo.uid).displayName)
        assertEquals(2, files.observeFilesInFolder(home.uid).first().size)

        // to the bin: out of the folder, into the deleted list with its time
        files.softDeleteFiles(listOf(photo.uid), 1234L)
        assertEquals(listOf("b.jpg"), files.observeFilesInFolder(home.uid).first().map { it.displayName })
        val binned = files.observeDeletedFiles().first().single()
        assertEquals(photo.uid, binned.uid)
        assertTrue(binned.deleted)
        assertEquals(1234L, binned.deletedAt)

        // restore into another folder
        files.restoreFiles(listOf(photo.uid), other.uid)
        assertTrue(files.observeDeletedFiles().first().isEmpty())
        assertEquals(listOf(photo.uid), files.observeFilesInFolder(other.uid).first().map { it.uid })
        assertEquals(listOf("Home", "Other"), db.authLogDao().getFolders(false).map { it.name }.sorted())
    }
}
