/*
 * Performs the folder change behind FileDao.moveFiles and FileDao.restoreFiles. call() builds the
 * UPDATE text for the number of uids held and compiles it against the shared database. It binds
 * the folder id first and each uid after it, then executes, and both kinds follow this path,
 * differing only in the SQL text.
 */
package app.files.db;

import androidx.room.RoomDatabase;

import K4.v0;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Sets folder_id for a batch of files with one UPDATE statement run between beginTransaction() and
 * endTransaction().
 */
public final class FileMoveCallable implements Callable {


    /**
     * The uids in the order they are bound; FileDao passes its own copy.
     */
    public final List dao;

    /**
     * Target folder, bound at position 1 in both kinds.
     */
    public final UUID api;

    public final FileDao entity;

    // 0 moves the files, any other value also restores them from the trash
    public final int serializer;

    public FileMoveCallable(FileDao fileDao, ArrayList uids, UUID folderId, int kind) {
        super();
        this.serializer = kind;
        this.entity = fileDao;
        this.dao = uids;
        this.api = folderId;
        return;
    }

    @Override
    public final Object call() {
        switch (this.serializer) {
            case 0: {
                StringBuilder builder = A1.j_2.E("UPDATE file SET folder_id = ? WHERE uid in (");
                List list = this.dao;
                v0.b(list.size(), builder);
                String sql = builder.append(")").toString();
                FileDao fileDao = this.entity;
                e2.j_2 statement = e2.j_2.of(fileDao.database.compileStatement(sql));
                statement.H(1, a.a_2.h(this.api));
                // Position 1 holds the folder id, so uids start at 2: for three uids they take
                // positions 2, 3 and 4.
                int i2 = 2;
                for (UUID uuid : (List<UUID>) list) {
                    statement.H(i2, a.a_2.h(uuid));
                    i2++;
                }
                RoomDatabase database = fileDao.database;
                // The statement is compiled and bound before the transaction starts, so only its
                // execution happens inside it.
                database.beginTransaction();
                try {
                    statement.e();
                    // setTransactionSuccessful() is reached only if statement.e() returns normally, while endTransaction() runs either
                    // way.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return q6.u_2.a;
            }
            default: {
                // Besides setting folder_id, this resets deleted to 0 and deleted_at to NULL,
                // which returns the rows to observeFilesInFolder's results.
                StringBuilder builder = A1.j_2.E("UPDATE file SET folder_id = ?, deleted = 0, deleted_at = NULL WHERE uid in (");
                List list = this.dao;
                v0.b(list.size(), builder);
                String sql = builder.append(")").toString();
                FileDao fileDao = this.entity;
                e2.j_2 statement = e2.j_2.of(fileDao.database.compileStatement(sql));
                statement.H(1, a.a_2.h(this.api));
                int i = 2;
                for (UUID uuid : (List<UUID>) list) {
                    statement.H(i, a.a_2.h(uuid));
                    i++;
                }
                RoomDatabase database = fileDao.database;
                database.beginTransaction();
                try {
                    statement.e();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return q6.u_2.a;
            }
        }
    }
}
