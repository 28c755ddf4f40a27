/*
 * Sets the deleted flag and deleted_at on file or note rows given as uid lists, and runs a DAO's
 * pooled two-argument update for a single uid. The int kind picks the branch: 0 for one file, 1
 * for a file list, 2 for a note list and any other value for one note. Every branch binds the
 * deletedAt timestamp first and the uids after it, runs in its own transaction and returns
 * Unit.INSTANCE.
 */
package app.files.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import common.Preconditions;

import androidx.room.util.UUIDUtil;

import dbcore.WorkRequestBuilder;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;


import text.StringUtils;

public final class SoftDeleteCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final long deletedAt;
    /**
     * This field holds a single UUID or a List of UUIDs, depending on which constructor built the
     * object.
     */
    public final Object uuid;

    /**
     * In the single-uid form the Object is the owner DAO, the long is deletedAt and mode becomes
     * kind. kind must be 0 or above 2, because kinds 1 and 2 cast this field to List and would
     * throw ClassCastException.
     */
    public SoftDeleteCallable(Object kind, long owner, UUID uuid, int mode) {
        this.kind = mode;
        this.owner = kind;
        this.deletedAt = owner;
        this.uuid = uuid;
    }

    /**
     * In the list form the List goes into the uuid field, so kind must be 1 or 2, the only
     * branches that cast it to List.
     */
    public SoftDeleteCallable(Object kind, List owner, long packageName, int mode) {
        this.kind = mode;
        this.owner = kind;
        this.uuid = owner;
        this.deletedAt = packageName;
    }

    @Override
    public Object call() {
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Any kind above 2 takes the single-note path: deletedAt is bound at 1 and the
                    // uid at 2 on the NoteDao's pooled statement.
                    NoteDao dao = (NoteDao) this.owner;
                    WorkRequestBuilder pool = dao.updateStatementPool;
                    RoomDatabase database = dao.database;
                    SupportSQLiteStatement statement = pool.acquire();
                    statement.bindLong(1, deletedAt);
                    statement.bindBlob(2, UUIDUtil.convertUUIDToByte((UUID) uuid));
                    try {
                        database.beginTransaction();

                        try {
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        // Releasing the statement in the outer finally returns it to the pool
                        // whether or not the transaction commits.
                        pool.release(statement);
                    }
                }
                StringBuilder sql = StringUtils.newBuilder("UPDATE note SET deleted = 1, deleted_at = ? WHERE uid IN (");
                List ids = (List) uuid;
                Preconditions.appendPlaceholders(ids.size(), sql);
                // AND NOT deleted leaves rows that are already soft-deleted unchanged, so their
                // earlier deleted_at survives. For example, at deletedAt 5000 with ids A and B,
                // where B is already deleted, only A gets 5000.
                sql.append(") AND NOT deleted");
                String query = sql.toString();
                NoteDao dao = (NoteDao) owner;
                SupportSQLiteStatement statement = dao.database.compileStatement(query);
                statement.bindLong(1, deletedAt);
                // deleted_at takes position 1, so the ids start at 2; three ids bind positions 2,
                // 3 and 4.
                int position = 2;
                for (int i = 0; i < ids.size(); ++i) {
                    UUID id = (UUID) ids.get(i);
                    statement.bindBlob(position, UUIDUtil.convertUUIDToByte(id));
                    ++position;
                }

                RoomDatabase database = dao.database;
                database.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            // Kind 1 builds the same per-size statement as kind 2 but for the file table. It is
            // compiled on each call because its text depends on the list length.
            StringBuilder sql = StringUtils.newBuilder("UPDATE file SET deleted = 1, deleted_at = ? WHERE uid IN (");
            List ids = (List) uuid;
            Preconditions.appendPlaceholders(ids.size(), sql);
            sql.append(") AND NOT deleted");
            String query = sql.toString();
            FileDao dao = (FileDao) owner;
            SupportSQLiteStatement statement = dao.database.compileStatement(query);
            statement.bindLong(1, deletedAt);
            int position = 2;

            for (int i = 0; i < ids.size(); ++i) {
                UUID id = (UUID) ids.get(i);
                statement.bindBlob(position, UUIDUtil.convertUUIDToByte(id));
                ++position;
            }

            RoomDatabase database = dao.database;
            database.beginTransaction();

            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }
        // Kind 0 binds deletedAt and the uid to the FileDao's pooled update statement in the same
        // order as the single-note path.
        FileDao dao = (FileDao) owner;
        WorkRequestBuilder updateStatement = dao.updateStatementPool;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement statement = updateStatement.acquire();
        statement.bindLong(1, deletedAt);
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte((UUID) uuid));
        try {
            database.beginTransaction();

            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            updateStatement.release(statement);
        }
    }
}
