/*
 * Applies a batch of FileEntity writes for FileDao.upsert (kind 0) and FileDao.update (kind 1)
 * inside one database transaction, so either every entity in the array is written or, if the
 * adapter throws, the transaction ends without being marked successful and nothing is kept.
 */
package app.files.db;

import androidx.room.RoomDatabase;

import app.vault.entity.FileEntity;

import java.util.concurrent.Callable;

public final class FileWriteCallable implements Callable {


    public final FileDao api;

    /**
     * The array FileDao copied from the caller's list with toArray.
     */
    public final FileEntity[] dao;

    // Selects which adapter writes the entities
    public final int serializer;

    public FileWriteCallable(FileDao fileDao, FileEntity[] files, int kind) {
        super();
        this.serializer = kind;
        this.api = fileDao;
        this.dao = files;
        return;
    }

    @Override
    public final Object call() {
        switch (this.serializer) {
            case 0: {
                FileDao fileDao = this.api;
                RoomDatabase database = fileDao.database;
                // beginTransaction is called before try, so the endTransaction in finally only
                // runs for a transaction that has begun.
                database.beginTransaction();
                try {
                    fileDao.fileUpsertAdapter.upsert(this.dao);
                    // setTransactionSuccessful() is reached only if the adapter call returns without throwing, while endTransaction()
                    // runs in either case.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return q6.u_2.a;
            }
            // Every kind other than 0, including FileDao.update's kind 1, routes to
            // fileUpdateAdapter.
            default: {
                FileDao fileDao = this.api;
                RoomDatabase database = fileDao.database;
                database.beginTransaction();
                try {
                    fileDao.fileUpdateAdapter.update(this.dao);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return q6.u_2.a;
            }
        }
    }
}
