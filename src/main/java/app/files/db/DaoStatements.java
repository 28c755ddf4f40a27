package app.files.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The write jobs the DAOs hand to CoroutinesRoom: the same work as QueryCallable kinds 0-6 and
 * TaskCallable kinds 0-3 (pooled statement or uid list, run in one transaction), kept apart from
 * those classes because R8 merged unrelated library code into them.
 */
public final class DaoStatements {
    private DaoStatements() {
    }

    /** Runs a pooled statement, with [uid] bound at 1 when given. */
    static Callable<Unit> pooled(RoomDatabase database, SharedSQLiteStatement pool, UUID uid) {
        return () -> {
            SupportSQLiteStatement statement = pool.acquire();
            if (uid != null) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(uid));
            }
            try {
                return inTransaction(database, statement::executeUpdateDelete).call();
            } finally {
                pool.release(statement);
            }
        };
    }

    /** Runs [head] + "?,?,...)" with [first] bound at 1 when given and the uids after it. */
    static Callable<Unit> uidList(RoomDatabase database, String head, UUID first, List<UUID> uids) {
        return () -> {
            StringBuilder sql = new StringBuilder(head);
            StringUtil.appendPlaceholders(sql, uids.size());
            sql.append(")");
            SupportSQLiteStatement statement = database.compileStatement(sql.toString());
            int position = 1;
            if (first != null) {
                statement.bindBlob(position++, UUIDUtil.convertUUIDToByte(first));
            }
            for (UUID uid : uids) {
                statement.bindBlob(position++, UUIDUtil.convertUUIDToByte(uid));
            }
            return inTransaction(database, statement::executeUpdateDelete).call();
        };
    }

    /** Runs [write] in one transaction. */
    public static Callable<Unit> inTransaction(RoomDatabase database, Runnable write) {
        return () -> {
            database.beginTransaction();
            try {
                write.run();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        };
    }
}
