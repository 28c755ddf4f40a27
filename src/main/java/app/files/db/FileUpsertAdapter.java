package app.files.db;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.RoomDatabase;

import app.vault.entity.FileEntity;

/**
 * Upsert for the file table, as Room's EntityUpsertionAdapter does it: each row is inserted, and a
 * row whose uid is already stored is updated instead. Kind 0 is the file table, the only kind.
 */
public final class FileUpsertAdapter {
    public final int kind;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public FileUpsertAdapter(RoomDatabase database, int kind) {
        this.kind = kind;
        // The file kind of both adapters; their owner is only handed to FileDao's static converter.
        this.insertAdapter = new EntityInsertAdapter(null, database, 1);
        this.updateAdapter = new EntityUpdateAdapter(null, database, 1);
    }

    public final void upsert(FileEntity[] files) {
        for (FileEntity file : files) {
            try {
                insertAdapter.insert(file);
            } catch (SQLiteConstraintException e) {
                String message = e.getMessage();
                // Only a clash on the primary key turns into an update; other constraint errors propagate.
                if (message == null || !(message.toLowerCase().contains("unique") || message.contains("2067") || message.contains("1555"))) {
                    throw e;
                }
                updateAdapter.handle(file);
            }
        }
    }
}
