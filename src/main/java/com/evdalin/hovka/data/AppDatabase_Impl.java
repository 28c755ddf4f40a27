/*
 * Concrete database behind AppDatabase. It builds the SQLite open helper from Room's configuration
 * and tracks the tables file, folder, auth_log and note for invalidation. It lists three
 * auto-migrations and requires no type converters. Each DAO accessor creates its instance on first
 * call under the database's own lock and returns that same instance afterwards. clearAllTables
 * empties all four tables in one transaction, then checkpoints and vacuums the file.
 */
package com.evdalin.hovka.data;

import app.files.db.DatabaseHolder;
import app.files.db.EmojiCodec;
import app.files.db.FileDao;
import app.files.db.NoteDao;

import migrations.AppAutoMigration;

import androidx.room.RoomOpenHelper;

import storage.DatabaseCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import kotlinsupport.NullChecks;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the unlocked first read in each accessor sees a fully built DAO published by
     * another thread.
     */
    public volatile EmojiCodec _authLogDao;
    public volatile FileDao _folderDao;
    public volatile DatabaseHolder _fileDao;
    public volatile NoteDao _noteDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // RoomOpenHelper receives a DatabaseCallback bound to this database and two fixed schema
        // strings; the result goes to the configured helper factory.
        RoomOpenHelper schemaOpenHelper = new RoomOpenHelper(databaseConfig, new DatabaseCallback(this), "4fce24353c35d0fdab49c936a68fa14f", "d9e8f252350a36973fe071b6455dab89");
        Context context = databaseConfig.context;
        NullChecks.checkParameter(context, "context");
        return databaseConfig.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfig.name, schemaOpenHelper, false, false));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The same four table names appear in clearAllTables, so a new table belongs in both
        // lists.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "file", "folder", "auth_log", "note");
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        ArrayList arrayList = new ArrayList();
        // The first two arguments chain 1→2, 2→3 and 3→4, each step starting where the previous
        // one ends.
        arrayList.add(new AppAutoMigration(1, 2, 0));
        arrayList.add(new AppAutoMigration(2, 3, 1));
        arrayList.add(new AppAutoMigration(3, 4, 2));
        return arrayList;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map hashMap = new HashMap();
        // Every DAO class maps to an empty list, so none of them requires a type converter.
        hashMap.put(EmojiCodec.class, Collections.emptyList());
        hashMap.put(FileDao.class, Collections.emptyList());
        hashMap.put(DatabaseHolder.class, Collections.emptyList());
        hashMap.put(NoteDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final DatabaseHolder fileDao() {
        DatabaseHolder databaseHolder;
        if (_fileDao != null) {
            return this._fileDao;
        }
        // The second check under the lock stops two threads that both saw null from building two
        // DAOs; all four accessors share this lock.
        synchronized (this) {
            if (_fileDao == null) {
                _fileDao = new DatabaseHolder(this);
            }
            databaseHolder = _fileDao;
        }
        return databaseHolder;
    }

    @Override
    public final FileDao folderDao() {
        FileDao fileDao;
        if (_folderDao != null) {
            return this._folderDao;
        }
        synchronized (this) {
            if (_folderDao == null) {
                _folderDao = new FileDao(this);
            }
            fileDao = _folderDao;
        }
        return fileDao;
    }

    @Override
    public final EmojiCodec authLogDao() {
        EmojiCodec emojiCodec;
        if (_authLogDao != null) {
            return this._authLogDao;
        }
        synchronized (this) {
            if (_authLogDao == null) {
                _authLogDao = new EmojiCodec(this);
            }
            emojiCodec = _authLogDao;
        }
        return emojiCodec;
    }

    @Override
    public final NoteDao noteDao() {
        NoteDao noteDao;
        if (_noteDao != null) {
            return this._noteDao;
        }
        synchronized (this) {
            if (_noteDao == null) {
                _noteDao = new NoteDao(this);
            }
            noteDao = _noteDao;
        }
        return noteDao;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread before any table is touched.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // All deletes share one transaction, and success is marked only after the loop, so a
            // failing delete leaves every table as it was.
            for (String table : new String[] {"file", "folder", "auth_log", "note"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failure: the checkpoint flushes the write-ahead log, and VACUUM,
            // which SQLite rejects inside a transaction, runs only when none is open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
