package app.files.db;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.vault.entity.AuthLogEntity;

import kotlin.Unit;

/**
 * Kind 0 inserts the entity and any other kind updates it; the class name does not limit it to
 * deletes.
 */
public final class EntityDeleteCallable implements Callable {
    public final int kind;
    public final DatabaseHolder holder;
    public final AuthLogEntity entity;

    public EntityDeleteCallable(DatabaseHolder databaseHolder, AuthLogEntity authLogEntity, int i) {
        this.kind = i;
        this.holder = databaseHolder;
        this.entity = authLogEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        AuthLogEntity authLogEntity = this.entity;
        DatabaseHolder databaseHolder = this.holder;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = databaseHolder.database;
                roomDatabase.beginTransaction();
                try {
                    // The adapter call sits between beginTransaction and setTransactionSuccessful; endTransaction is in finally, so it runs whether
                    // or not the adapter throws.
                    databaseHolder.insertAdapter.i(authLogEntity);
                    // setTransactionSuccessful is reached only when the adapter returns normally; a throw skips it and
                    // goes straight to endTransaction.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = databaseHolder.database;
                roomDatabase2.beginTransaction();
                try {
                    databaseHolder.updateAdapter.g(authLogEntity);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
