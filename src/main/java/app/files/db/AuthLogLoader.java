/*
 * Reads auth_log rows from the Room database in databaseHolder and turns each one into an
 * AuthLogEntity. The kind fixed at construction picks the shape of the result: kinds 0 and 1 walk
 * the whole cursor and return an ArrayList, while every other kind reads only the first row and
 * returns that entity or null. Every row goes through the same mapping: the uid blob becomes a
 * UUID, the type string is converted by DatabaseHolder.authLogTypeFromString, two columns may be
 * null, and acknowledged is read as an int. The cursor is closed in a finally block on every path.
 */
package app.files.db;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.media.CoroutineUtils;
import app.util.FragmentContextUtils;
import app.vault.entity.AuthLogEntity;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class AuthLogLoader implements Callable {
    /**
     * Kinds 0 and 1 run identical code; any other value, negative ones included, selects the
     * single-row branch.
     */
    public final int kind;
    public final DatabaseHolder holder;
    public final RoomSQLiteQuery query;

    public AuthLogLoader(DatabaseHolder databaseHolder, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.holder = databaseHolder;
        this.query = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        RoomSQLiteQuery sqlQuery = this.query;
        DatabaseHolder databaseHolder = this.holder;
        switch (i) {
            case 0:
                Cursor query = C2.a_2.O(databaseHolder.database, sqlQuery, false);
                try {
                    // Column indexes are looked up by name once, before any row is read, so the
                    // loop below reads each row by position.
                    int columnIndex = CoroutineUtils.getColumnIndex(query, "uid");
                    int columnIndex2 = CoroutineUtils.getColumnIndex(query, "type");
                    int columnIndex3 = CoroutineUtils.getColumnIndex(query, "timestamp");
                    int columnIndex4 = CoroutineUtils.getColumnIndex(query, "intruder_photo");
                    int columnIndex5 = CoroutineUtils.getColumnIndex(query, "reason");
                    int columnIndex6 = CoroutineUtils.getColumnIndex(query, "acknowledged");
                    // The list is sized from getCount(); an empty result still returns an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // uid is stored as bytes and rebuilt by uuidFromBytes; all three branches
                        // use the same conversion.
                        UUID uuidFromBytes = FragmentContextUtils.uuidFromBytes(query.getBlob(columnIndex));
                        String string = query.getString(columnIndex2);
                        // Nullable columns are tested with isNull so that SQL NULL becomes a Java
                        // null; acknowledged is true for any nonzero int, e.g. 0 gives false and 1
                        // or 2 gives true.
                        arrayList.add(new AuthLogEntity(uuidFromBytes, DatabaseHolder.authLogTypeFromString(databaseHolder, string), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.getInt(columnIndex6) != 0));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally also covers a throw from the UUID or type conversion
                    // partway through the loop.
                    query.close();
                }
            case 1:
                Cursor query2 = C2.a_2.O(databaseHolder.database, sqlQuery, false);
                try {
                    int columnIndex7 = CoroutineUtils.getColumnIndex(query2, "uid");
                    int columnIndex8 = CoroutineUtils.getColumnIndex(query2, "type");
                    int columnIndex9 = CoroutineUtils.getColumnIndex(query2, "timestamp");
                    int columnIndex10 = CoroutineUtils.getColumnIndex(query2, "intruder_photo");
                    int columnIndex11 = CoroutineUtils.getColumnIndex(query2, "reason");
                    int columnIndex12 = CoroutineUtils.getColumnIndex(query2, "acknowledged");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        UUID uuidFromBytes2 = FragmentContextUtils.uuidFromBytes(query2.getBlob(columnIndex7));
                        String string2 = query2.getString(columnIndex8);
                        arrayList2.add(new AuthLogEntity(uuidFromBytes2, DatabaseHolder.authLogTypeFromString(databaseHolder, string2), query2.getLong(columnIndex9), query2.isNull(columnIndex10) ? null : query2.getString(columnIndex10), query2.isNull(columnIndex11) ? null : query2.getString(columnIndex11), query2.getInt(columnIndex12) != 0));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            default:
                Cursor query3 = C2.a_2.O(databaseHolder.database, sqlQuery, false);
                try {
                    int columnIndex13 = CoroutineUtils.getColumnIndex(query3, "uid");
                    int columnIndex14 = CoroutineUtils.getColumnIndex(query3, "type");
                    int columnIndex15 = CoroutineUtils.getColumnIndex(query3, "timestamp");
                    int columnIndex16 = CoroutineUtils.getColumnIndex(query3, "intruder_photo");
                    int columnIndex17 = CoroutineUtils.getColumnIndex(query3, "reason");
                    int columnIndex18 = CoroutineUtils.getColumnIndex(query3, "acknowledged");
                    AuthLogEntity authLogEntity = null;
                    // moveToFirst is false on an empty result, which leaves the entity null; rows
                    // after the first are never read.
                    if (query3.moveToFirst()) {
                        UUID uuidFromBytes3 = FragmentContextUtils.uuidFromBytes(query3.getBlob(columnIndex13));
                        String string3 = query3.getString(columnIndex14);
                        authLogEntity = new AuthLogEntity(uuidFromBytes3, DatabaseHolder.authLogTypeFromString(databaseHolder, string3), query3.getLong(columnIndex15), query3.isNull(columnIndex16) ? null : query3.getString(columnIndex16), query3.isNull(columnIndex17) ? null : query3.getString(columnIndex17), query3.getInt(columnIndex18) != 0);
                    }
                    return authLogEntity;
                } finally {
                    query3.close();
                    // Only this kind calls release on the query inside call; for kinds 0 and 1 that call
                    // is left to finalize.
                    sqlQuery.release();
                }
        }
    }

    // The list queries keep their statement until this loader is collected.
    @Override
    public void finalize() throws Throwable {
        // Kinds 0 and 1 release their query and return without calling super.finalize; only the
        // other kinds reach super.finalize, and they do not release here.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
