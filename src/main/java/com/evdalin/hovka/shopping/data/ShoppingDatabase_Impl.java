/*
 * Concrete database behind ShoppingDatabase for the shopping_list and shopping_item tables. It
 * builds the open helper from Room's configuration, tracks both tables for invalidation and
 * declares no auto-migrations or type converters. It creates its one DAO on first request.
 * clearAllTables empties both tables in one transaction, then checkpoints the write-ahead log and
 * vacuums.
 */
package com.evdalin.hovka.shopping.data;

import androidx.room.RoomOpenHelper;

import storage.DatabaseCallback;
import storage.ShoppingItemDao;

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

public final class ShoppingDatabase_Impl extends ShoppingDatabase {
    /**
     * Volatile, so the unsynchronized first read in shoppingDao() never sees a partly built DAO.
     */
    public volatile ShoppingItemDao _shoppingDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // A DatabaseCallback bound to this database and two fixed schema strings go into
        // RoomOpenHelper, which is handed to the configured helper factory.
        RoomOpenHelper schemaOpenHelper = new RoomOpenHelper(databaseConfig, new DatabaseCallback(this), "341251bc0016a846aa72a8ffa207bc87", "2a370c9d949f00876c0aba95b4f120a2");
        Context context = databaseConfig.context;
        NullChecks.checkParameter(context, "context");
        return databaseConfig.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfig.name, schemaOpenHelper, false, false));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "shopping_list", "shopping_item");
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map hashMap = new HashMap();
        hashMap.put(ShoppingItemDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ShoppingItemDao shoppingDao() {
        ShoppingItemDao shoppingItemDao;
        if (_shoppingDao != null) {
            return this._shoppingDao;
        }
        // The re-check under the lock keeps two racing callers from building two DAOs.
        synchronized (this) {
            if (_shoppingDao == null) {
                _shoppingDao = new ShoppingItemDao(this);
            }
            shoppingItemDao = _shoppingDao;
        }
        return shoppingItemDao;
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Success is marked only after both deletes, so if one throws, neither delete is kept.
            for (String table : new String[] {"shopping_list", "shopping_item"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint runs even after a failure, and VACUUM is skipped while a transaction
            // is still open, since SQLite rejects it there.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
