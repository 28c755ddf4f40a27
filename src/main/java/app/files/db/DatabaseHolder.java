/*
 * Gives data access to the auth_log table. Inserts, updates and deletes run as suspending Room
 * transactions through CoroutinesRoom.execute, a single-row lookup runs as a cancellable read, and
 * two queries are exposed as Flows that re-run when auth_log changes. The constructor builds the
 * insert and update adapters and two statement pools around one RoomDatabase, and delete and
 * deleteAll hand those pools to DaoStatements.pooled. Two static converters map AuthLogType values
 * to and from fixed strings.
 */
package app.files.db;

import androidx.room.RoomDatabase;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.UUIDUtil;

import app.vault.entity.AuthLogEntity;
import app.vault.entity.AuthLogType;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public final class DatabaseHolder implements AuthLogQueries {
    public final RoomDatabase database;
    public final EntityInsertAdapter fileDao;
    public final EntityUpdateAdapter noteDao;
    public final SharedDeleteStatement primaryStatementPool;
    public final SharedDeleteStatement secondaryStatementPool;

    // The names the callables and repositories read these under.
    public final RoomDatabase db;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public DatabaseHolder(RoomDatabase database) {
        this.database = database;
        // The adapters receive this while the constructor is still running, before the statement
        // pools and alias fields are assigned, so they must not read those fields during
        // construction.
        this.fileDao = new EntityInsertAdapter(this, database, 0);
        this.noteDao = new EntityUpdateAdapter(this, database, 0);
        // The primary pool goes to deleteAll together with a null argument, and the secondary pool
        // goes to delete together with the uid.
        this.primaryStatementPool = new SharedDeleteStatement(database, 0);
        this.secondaryStatementPool = new SharedDeleteStatement(database, 1);
        this.db = database;
        this.insertAdapter = this.fileDao;
        this.updateAdapter = this.noteDao;
    }

    public static String authLogTypeToString(DatabaseHolder holder, AuthLogType type) {
        return authResultName(holder, type);
    }

    public static AuthLogType authLogTypeFromString(DatabaseHolder holder, String value) {
        return parseAuthResult(holder, value);
    }

    /**
     * The return type is Object because this is the Java side of a suspend function:
     * CoroutinesRoom.execute may return the suspension marker instead of Unit. The true argument
     * runs the callable inside a transaction.
     */
    public final Object insert(AuthLogEntity authLog, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new EntityDeleteCallable(this, authLog, 0), continuation);
    }

    /**
     * Follows the same path as insert and differs only in passing mode 1 instead of 0 to
     * EntityDeleteCallable.
     */
    public final Object update(AuthLogEntity authLog, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new EntityDeleteCallable(this, authLog, 1), continuation);
    }

    public final Object delete(UUID uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, DaoStatements.pooled(this.database, this.secondaryStatementPool, uid), continuation);
    }

    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, DaoStatements.pooled(this.database, this.primaryStatementPool, null), continuation);
    }

    public final Object getAuthLog(UUID uid, Continuation<? super AuthLogEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM auth_log WHERE uid = ? LIMIT 1", 1);
        // The uid is bound in the 16-byte form that UUIDUtil produces, which is the same form the
        // other callables bind. LIMIT 1 yields at most one row.
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(uid));
        // Passing false keeps the read outside a transaction, and the CancellationSignal lets Room
        // cancel the query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new AuthLogLoader(this, query, 2), continuation);
    }

    public final Flow<List<AuthLogEntity>> getAllAuthLogs() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM auth_log ORDER BY timestamp DESC", 0);
        // createFlow watches the tables named in the array, so any write to auth_log re-runs the
        // loader and emits a fresh newest-first list.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "auth_log" }, new AuthLogLoader(this, query, 0));
    }

    public final Flow<List<AuthLogEntity>> observeUnacknowledged() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM auth_log WHERE NOT acknowledged ORDER BY timestamp DESC", 0);
        // The flow re-emits after any change to auth_log, including changes to rows that are
        // already acknowledged.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "auth_log" }, new AuthLogLoader(this, query, 1));
    }

    public static String authResultName(DatabaseHolder holder, AuthLogType type) {
        // The mapping goes by ordinal, so the AuthLogType constants must stay declared in this
        // order; reordering them would write a different name for the same value. For example, the
        // constant at ordinal 2 is written as FAILED_BIOMETRY.
        switch (type.ordinal()) {
            case 0:
                return "WRONG_PIN";
            case 1:
                return "WRONG_PASSWORD";
            case 2:
                return "FAILED_BIOMETRY";
            case 3:
                return "INTRUDER_PHOTO";
            case 4:
                return "STANDARD_AUTH_SUCCESS";
            case 5:
                return "FAKE_AUTH_SUCCESS";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
    }

    public static AuthLogType parseAuthResult(DatabaseHolder holder, String value) {
        // The case labels must match the strings written by authResultName exactly, including
        // case. An unknown string throws IllegalArgumentException, and a null value fails the
        // string switch with NullPointerException.
        switch (value) {
            case "WRONG_PIN":
                return AuthLogType.WRONG_PIN;
            case "FAKE_AUTH_SUCCESS":
                return AuthLogType.FAKE_AUTH_SUCCESS;
            case "FAILED_BIOMETRY":
                return AuthLogType.FAILED_BIOMETRY;
            case "STANDARD_AUTH_SUCCESS":
                return AuthLogType.STANDARD_AUTH_SUCCESS;
            case "WRONG_PASSWORD":
                return AuthLogType.WRONG_PASSWORD;
            case "INTRUDER_PHOTO":
                return AuthLogType.INTRUDER_PHOTO;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }
}
