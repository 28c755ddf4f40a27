package app.media2

import app.vault.entity.NoteEntity
import archive.ArchiveManager
import app.media3.PairDecryptor
import app.media3.SinglePairDecryptor
import app.files.db.NoteDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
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
            UUID.randomUUID(),
            title,
            content,
            parentUid,
            System.currentTimeMillis(),
            false,
            null,
        )
        // The uid and lastModifiedUtc are set here; saveNote keeps whatever values the caller's
        // note already has.
        val encryptedNote = withContext(O6.G_2.a, SinglePairDecryptor(dispatcher, rawNote))
        noteDao.insert(encryptedNote)
        // Returns rawNote, not encryptedNote, so the caller keeps the readable note while the
        // dispatcher output is what gets stored.
        return rawNote
    }

    /**
     * Loads the notes whose uid is [newPath] and returns them decrypted.
     */
    suspend fun loadNotes(newPath: UUID): List<NoteEntity> {
        val rows = listOfNotNull(noteDao.getNote(newPath))
        // A list comes back because the query is not limited to one row.
        return withContext(O6.G_2.a, PairDecryptor(dispatcher, rows))
    }

    suspend fun saveNote(rawNote: NoteEntity) {
        // As in createNote, the note goes through dispatcher before the write.
        val encryptedNote = withContext(O6.G_2.a, SinglePairDecryptor(dispatcher, rawNote))
        noteDao.update(encryptedNote)
    }

    /** The notes of folder [folderId], decrypted. */
    fun getNotesInFolder(folderId: UUID): Flow<List<NoteEntity>> =
        noteDao.observeNotesInFolder(folderId).map { withContext(O6.G_2.a, PairDecryptor(dispatcher, it)) }

    /** The notes in the bin, decrypted. */
    val allDeletedNotes: Flow<List<NoteEntity>>
        get() = noteDao.observeTrash().map { withContext(O6.G_2.a, PairDecryptor(dispatcher, it)) }
}
