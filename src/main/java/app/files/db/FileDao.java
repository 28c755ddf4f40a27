/*
 * Gives coroutine access to the file table. Reads bind a RoomSQLiteQuery and hand it to a
 * FileQueryCallable whose kind picks the mapping. Writes hand a FileWriteCallable,
 * FileMoveCallable, SoftDeleteCallable or a DaoStatements callable to CoroutinesRoom.execute,
 * which returns its result through the Continuation. The observe methods instead return a Flow
 * from CoroutinesRoom.createFlow that re-runs its query when the file table changes. typeToString
 * and typeFromString convert FileType to and from the text in the type column, and the row mappers
 * call typeFromString on every row.
 */
package app.files.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.UUIDUtil;

import android.os.CancellationSignal;

import app.vault.entity.FileType;

import androidx.room.CoroutinesRoom;

import app.vault.entity.FileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FileDao extends FileQueries {
    /**
     * Shared by every callable this DAO creates.
     */
    public final RoomDatabase database;

    public final EntityInsertAdapter fileInsertAdapter;

    public final FileUpsertAdapter fileUpsertAdapter;

    public final EntityUpdateAdapter fileUpdateAdapter;

    public final SharedDeleteStatement deleteAdapter;

    public final SharedDeleteStatement updateAdapter;

    // The names the callables read the adapters under.
    public final EntityInsertAdapter insertAdapter;
    public final SharedDeleteStatement deleteStatementPool;
    public final SharedDeleteStatement updateStatementPool;

    public FileDao(RoomDatabase database) {
        super();
        this.database = database;
        this.fileInsertAdapter = new EntityInsertAdapter(this, database, 1);
        this.fileUpsertAdapter = new FileUpsertAdapter(database, 0);
        this.fileUpdateAdapter = new EntityUpdateAdapter(this, database, 1);
        this.deleteAdapter = new SharedDeleteStatement(database, 2);
        this.updateAdapter = new SharedDeleteStatement(database, 3);
        // These aliases hold the same objects as the fields above, so each adapter is built once
        // however it is reached.
        this.insertAdapter = this.fileInsertAdapter;
        this.deleteStatementPool = this.deleteAdapter;
        this.updateStatementPool = this.updateAdapter;
        return;
    }

    /**
     * Maps by ordinal, so the result follows the declaration order of FileType: ordinal 1 gives
     * "VIDEO", and reordering the enum would change the text returned. A null type throws
     * NullPointerException at ordinal().
     */
    public static String typeToString(FileDao dao, FileType type) {
        int ordinal = type.ordinal();
        String str;
        switch (ordinal) {
            case 0:
                str = "PHOTO";
                break;
            case 1:
                str = "VIDEO";
                break;
            default:
                if (ordinal != 2) {
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
                } else {
                    str = "OTHER";
                }
        }
        return str;
    }

    public static String fileTypeToString(FileDao dao, FileType type) {
        return typeToString(dao, type);
    }

    /**
     * Matching is exact and case-sensitive, so "photo" throws IllegalArgumentException, and a null
     * value throws NullPointerException in the string switch. Since the row mappers call this for
     * each row, one unknown string fails the whole read.
     */
    public static FileType typeFromString(FileDao dao, String value) {
        FileType fileType;
        switch (value) {
            case "OTHER":
                fileType = FileType.OTHER;
                break;
            case "PHOTO":
                fileType = FileType.PHOTO;
                break;
            case "VIDEO":
                fileType = FileType.VIDEO;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
        return fileType;
    }

    public final Object findFileByUid(UUID uid, Continuation<? super FileEntity> continuation) {
        // The false passed to execute keeps this read out of a transaction. Kind 1 returns the
        // first matching row, or null when no row matches, and releases the query after that run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM file WHERE uid = ?", 1);
        query.bindBlob(1, a.a_2.h(uid));
        CancellationSignal signal = new CancellationSignal();
        FileQueryCallable callable = new FileQueryCallable(this, query, 1);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    public final Flow<List<FileEntity>> observeDeletedFiles() {
        // Kind 2 leaves release() to finalize(). In SQLite, WHERE deleted matches any non-zero value,
        // and with DESC, rows whose deleted_at is NULL sort last.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM file WHERE deleted ORDER BY deleted_at DESC", 0);
        // Naming the file table makes the flow re-run the query and emit a fresh list after each
        // change to that table.
        String[] tables = new String[] { "file" };
        FileQueryCallable callable = new FileQueryCallable(this, query, 2);
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    public final Object getFile(UUID uid, Continuation<? super FileEntity> continuation) {
        return findFileByUid(uid, continuation);
    }

    public final Object getAllFiles(Continuation<? super List<FileEntity>> continuation) {
        // Kind 0 maps every row into a list, which is empty for an empty table, and releases the
        // query when the run ends.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM file", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FileQueryCallable(this, query, 0), continuation);
    }

    public final Flow<List<FileEntity>> observeFilesInFolder(UUID folderId) {
        // Files in the bin keep their folder_id, so they are left out here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM file WHERE folder_id = ? AND NOT deleted", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(folderId));
        // Kind 3 reaches FileQueryCallable's default branch, which keeps the bound query across
        // flow re-runs.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "file" }, new FileQueryCallable(this, query, 3));
    }

    public final Object insert(FileEntity file, Continuation<? super Unit> continuation) {
        // Writes pass true as execute's transaction flag, unlike the reads above.
        return CoroutinesRoom.execute(this.database, true, DaoStatements.inTransaction(this.database, () -> this.insertAdapter.insert(file)), continuation);
    }

    public final Object upsert(List<FileEntity> files, Continuation<? super Unit> continuation) {
        // toArray copies the list, so later changes to the caller's list do not alter the write;
        // kind 0 routes to fileUpsertAdapter.
        return CoroutinesRoom.execute(this.database, true, new FileWriteCallable(this, files.toArray(new FileEntity[0]), 0), continuation);
    }

    public final Object update(List<FileEntity> files, Continuation<? super Unit> continuation) {
        // Kind 1 takes FileWriteCallable's default branch, which uses fileUpdateAdapter.
        return CoroutinesRoom.execute(this.database, true, new FileWriteCallable(this, files.toArray(new FileEntity[0]), 1), continuation);
    }

    public final Object delete(List<UUID> uids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, DaoStatements.uidList(this.database, "DELETE FROM file WHERE uid IN (", null, uids), continuation);
    }

    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, DaoStatements.pooled(this.database, this.deleteStatementPool, null), continuation);
    }

    public final Object moveFiles(List<UUID> uids, UUID toFolder, Continuation<? super Unit> continuation) {
        // The uids are copied into a new ArrayList before the callable is built; kind 0 only sets
        // folder_id.
        return CoroutinesRoom.execute(this.database, true, new FileMoveCallable(this, new ArrayList(uids), toFolder, 0), continuation);
    }

    public final Object restoreFiles(List<UUID> uids, UUID toFolder, Continuation<? super Unit> continuation) {
        // Kind 1 also clears deleted and deleted_at, so the rows appear again in
        // observeFilesInFolder and drop out of observeDeletedFiles.
        return CoroutinesRoom.execute(this.database, true, new FileMoveCallable(this, new ArrayList(uids), toFolder, 1), continuation);
    }

    public final Object softDeleteFiles(List<UUID> uids, long deletedAt, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new SoftDeleteCallable(this, uids, deletedAt, 1), continuation);
    }

    public final Object softDeleteFolderFiles(UUID folderId, long deletedAt, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new SoftDeleteCallable(this, deletedAt, folderId, 0), continuation);
    }
}
