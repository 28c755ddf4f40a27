/*
 * Reads and writes the note table through Room. Every write runs through CoroutinesRoom.execute in
 * a transaction. The flows from observeNotesInFolder and observeTrash watch the note table, so any
 * committed write makes them run their query again. All reads go through readNotes. moveNotes and
 * restoreNotes share setFolder. UUIDs are bound and read as blobs by Room's converters.
 */
package app.files.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.vault.entity.NoteEntity
import java.util.UUID
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The note table's DAO, built like FileDao: note rows keep their folder in folder_id and go to the
 * bin by deleted / deleted_at.
 */
class NoteDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val db: RoomDatabase = database

    @JvmField
    val insertAdapter = EntityInsertAdapter(this, database, 3)

    @JvmField
    val updateAdapter = EntityUpdateAdapter(this, database, 3)

    /** DELETE FROM note. */
    @JvmField
    val deleteStatementPool = SharedDeleteStatement(database, 6)

    /** Moves a folder's notes to the bin: deleted_at at 1, folder_id at 2. */
    @JvmField
    val updateStatementPool = SharedDeleteStatement(database, 7)

    suspend fun insert(vararg notes: NoteEntity) {
        // In a transaction, as FileDao writes: its end tells Room's observers (the folder's list) of the change.
        CoroutinesRoom.execute(database, true, DaoStatements.inTransaction(database) { insertAdapter.insert(notes) })
    }

    suspend fun update(vararg notes: NoteEntity) {
        CoroutinesRoom.execute(database, true, DaoStatements.inTransaction(database) { updateAdapter.handleMultiple(notes) })
    }

    suspend fun getNote(uid: UUID): NoteEntity? {
        // The query comes from Room's shared pool and must be released, which the finally below
        // does even when reading throws.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM note WHERE uid = ?", 1)
        query.bindBlob(1, convertUUIDToByte(uid))
        // The CancellationSignal ties the query to the coroutine's cancellation, and firstOrNull
        // gives null when no row has the uid.
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            try {
                readNotes(query).firstOrNull()
            } finally {
                query.release()
            }
        })
    }

    fun observeNotesInFolder(folderId: UUID): Flow<List<NoteEntity>> {
        // NOT deleted keeps the folder's binned notes out of the list, because a soft delete
        // leaves the rows in place.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM note WHERE folder_id = ? AND NOT deleted", 1)
        query.bindBlob(1, convertUUIDToByte(folderId))
        // Room runs readNotes again after each change to the note table, and the flow emits the
        // whole list each time.
        return CoroutinesRoom.createFlow(database, false, arrayOf("note"), Callable { readNotes(query) })
    }

    /** Notes in the bin, most recently deleted first. */
    fun observeTrash(): Flow<List<NoteEntity>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM note WHERE deleted ORDER BY deleted_at DESC", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("note"), Callable { readNotes(query) })
    }

    /** Moves notes to the bin; notes already there keep their deleted_at. */
    suspend fun softDeleteNotes(uids: List<UUID>, deletedAt: Long) {
        CoroutinesRoom.execute(database, true, SoftDeleteCallable(this, uids, deletedAt, 2))
    }

    suspend fun softDeleteFolderNotes(folderId: UUID, deletedAt: Long) {
        CoroutinesRoom.execute(database, true, SoftDeleteCallable(this, deletedAt, folderId, 3))
    }

    suspend fun moveNotes(uids: List<UUID>, toFolder: UUID) {
        setFolder("UPDATE note SET folder_id = ? WHERE uid IN (", uids, toFolder)
    }

    /** Takes notes out of the bin into [toFolder]. */
    suspend fun restoreNotes(uids: List<UUID>, toFolder: UUID) {
        // Clearing deleted and deleted_at moves the rows out of observeTrash and into the target
        // folder's flow.
        setFolder("UPDATE note SET folder_id = ?, deleted = 0, deleted_at = NULL WHERE uid IN (", uids, toFolder)
    }

    /** Removes notes for good. */
    suspend fun purgeByUids(uids: List<UUID>) {
        CoroutinesRoom.execute(database, true, DaoStatements.uidList(database, "DELETE FROM note WHERE uid IN (", null, uids))
    }

    suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, DaoStatements.pooled(database, deleteStatementPool, null))
    }

    /**
     * With three uids the SQL becomes "UPDATE note SET folder_id = ? WHERE uid IN (?,?,?)". Slot 1
     * takes toFolder and slots 2 to 4 take the uids in list order. head must end with the open
     * parenthesis, which this method closes.
     */
    private suspend fun setFolder(head: String, uids: List<UUID>, toFolder: UUID) {
        CoroutinesRoom.execute(database, true, Callable {
            val sql = StringBuilder(head)
            appendPlaceholders(sql, uids.size)
            sql.append(")")
            val statement = database.compileStatement(sql.toString())
            statement.bindBlob(1, convertUUIDToByte(toFolder))
            uids.forEachIndexed { i, uid -> statement.bindBlob(i + 2, convertUUIDToByte(uid)) }
            // Only the update runs inside the transaction. If executeUpdateDelete throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the update back.
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * getNote and both flows share this method, and it leaves releasing the query to the caller.
     */
    private fun readNotes(query: RoomSQLiteQuery): List<NoteEntity> {
        val cursor: Cursor = query(database, query, false, null)
        try {
            // Columns are found by name, so table column order does not matter, and a missing
            // column throws before any row is read.
            val uid = getColumnIndexOrThrow(cursor, "uid")
            val title = getColumnIndexOrThrow(cursor, "title")
            val content = getColumnIndexOrThrow(cursor, "content")
            val folderId = getColumnIndexOrThrow(cursor, "folder_id")
            val created = getColumnIndexOrThrow(cursor, "created")
            val deleted = getColumnIndexOrThrow(cursor, "deleted")
            val deletedAt = getColumnIndexOrThrow(cursor, "deleted_at")
            val notes = ArrayList<NoteEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // Any non-zero deleted reads as true. isNull is checked first so a note outside
                // the bin keeps a null deletedAt rather than a number.
                notes.add(
                    NoteEntity(
                        convertByteToUUID(cursor.getBlob(uid)),
                        cursor.getString(title),
                        cursor.getString(content),
                        convertByteToUUID(cursor.getBlob(folderId)),
                        cursor.getLong(created),
                        cursor.getInt(deleted) != 0,
                        if (cursor.isNull(deletedAt)) null else cursor.getLong(deletedAt),
                    )
                )
            }
            return notes
        } finally {
            cursor.close()
        }
    }
}
