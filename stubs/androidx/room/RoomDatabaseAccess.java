// Bridges the protected members of androidx.room.RoomDatabase that Room's generated open-helper delegate uses
// (mDatabase, internalInitInvalidationTracker, mCallbacks). The generated delegate is an inner class of the
// database subclass; the app's delegate (storage.DatabaseCallback) is a separate class, so it reaches them here.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public final class RoomDatabaseAccess {
    private RoomDatabaseAccess() {
    }

    public static void onOpen(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
        database.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    public static void onCreate(RoomDatabase database, SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    public static void onDestructiveMigration(RoomDatabase database, SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
