package app.media2

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.vault.entity.NoteEntity
import archive.ArchiveManager
import app.media3.PairDecryptor
import app.media3.SinglePairDecryptor
import convert.ResultConverter
import app.files.db.NoteDao
import dao.NoteQueryCallable
import dao.NoteWriteCallable
import kotlinx.coroutines.withContext
import util.FragmentContextUtils
import java.util.UUID

/**
 * Access to the note table.
 *
 * Notes are passed through [dispatcher] before they are written to
 * [noteDao] and after they are read from it.
 */
class NoteRepository(
    val noteDao: NoteDao,
    val dispatcher: ArchiveManager,
) {
    suspend fun createNote(title: String, content: String, parentUid: UUID?): NoteEntity {
        val rawNote = NoteEntity(
            uid = UUID.randomUUID(),
            title = title,
            content = content,
            parentUid = parentUid,
            lastModifiedUtc = System.currentTimeMillis(),
            deleted = false,
            deletedLocallyUtc = null,
        )
        // The uid and lastModifiedUtc are set here; saveNote keeps whatever values the caller's
        // note already has.
        val encryptedNote = withContext(O6.G_2.a, SinglePairDecryptor(dispatcher, rawNote))
        Y1.g.d(noteDao.db, NoteWriteCallable(noteDao, encryptedNote, 0))
        // Returns rawNote, not encryptedNote, so the caller keeps the readable note while the
        // dispatcher output is what gets stored.
        return rawNote
    }

    /**
     * Loads the notes whose uid is [newPath] and returns them decrypted.
     */
    suspend fun loadNotes(newPath: UUID): List<NoteEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM note WHERE uid = ?", 1)
        // The uid column is compared as bytes, so the UUID is converted before binding.
        query.bindBlob(1, FragmentContextUtils.uuidToBytes(newPath))
        val rows = Y1.g.c(noteDao.db, CancellationSignal(), NoteQueryCallable(noteDao, query, 0))
        // A list comes back because the query is not limited to one row.
        return r6.i_2.U(withContext(O6.G_2.a, PairDecryptor(dispatcher, ResultConverter.toList(rows))))
    }

    suspend fun saveNote(rawNote: NoteEntity) {
        // As in createNote, the note goes through dispatcher before the write.
        val encryptedNote = withContext(O6.G_2.a, SinglePairDecryptor(dispatcher, rawNote))
        Y1.g.d(noteDao.db, NoteWriteCallable(noteDao, encryptedNote, 1))
    }
}
