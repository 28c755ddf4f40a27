/*
 * Builds the app's Room database and checks the bin round trip on its DAOs: two folders and a file
 * are stored, the file is soft-deleted with a fixed timestamp, then restored into the other
 * folder. Each Flow is read through first() inside runBlocking, so every check sees the table
 * state left by the suspend call just before it.
 */
package com.evdalin.hovka.data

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
import java.util.UUID

/** storage.db as the app opens it: a binned file restored into another folder (job N3, behind premium in the app). */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "storage.db").build()

    @After
    fun close() = db.close()

    @Test
    fun restoreFromTheBin() = runBlocking {
        val home = FolderEntity(UUID.randomUUID(), "Home", null, 1L, FolderIcon.BANANA, false)
        val other = FolderEntity(UUID.randomUUID(), "Other", null, 1L, FolderIcon.BANANA, false)
        db.authLogDao().insert(home)
        db.authLogDao().insert(other)
        val files = db.folderDao()
        val photo = FileEntity(UUID.randomUUID(), "a.jpg", "s-a", null, FileType.PHOTO, "image/jpeg", "jpg", 10L, home.uid, 2L, null, 0, false, null)
        files.insert(photo)
        // Soft-deleting with 1234L stamps that value, so the bin's single entry must carry
        // deletedAt 1234.
        files.softDeleteFiles(listOf(photo.uid), 1234L)
        assertEquals(1234L, files.observeDeletedFiles().first().single().deletedAt)

        // Restoring names a destination folder: afterwards the bin is empty and the file is listed
        // under other, not home.
        files.restoreFiles(listOf(photo.uid), other.uid)
        assertTrue(files.observeDeletedFiles().first().isEmpty())
        assertEquals(listOf(photo.uid), files.observeFilesInFolder(other.uid).first().map { it.uid })
    }
}
