/*
 * Describes each table once, as string rows, and derives from that one description the CREATE
 * statements, the add-missing-columns upgrade used by the migrations, the drop list and the schema
 * check, so all four stay in step. The constructor picks the version and table list from the
 * database's class. Room then calls createAllTables on a new file and onValidateSchema to compare
 * the live tables with the list.
 */
package storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseAccess;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evdalin.hovka.shopping.data.ShoppingDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Room's open-helper delegate for both databases: it creates, drops and checks the tables. A
 * ShoppingDatabase gets shopping_list and shopping_item (version 1); any other database is the vault's
 * storage.db with file, folder, auth_log and note (version 4). Every table is keyed by its `uid` blob.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {

    /** Each table: its name, then one row per column: name, SQL type, "1" for NOT NULL, default value. */
    public static final String[][][] APP_TABLES = {
        {
            {"file"},
            {"uid", "BLOB", "1", null},
            {"display_name", "TEXT", "1", null},
            {"storage_name", "TEXT", "1", null},
            {"preview_name", "TEXT", "0", null},
            {"type", "TEXT", "1", null},
            {"mime_type", "TEXT", "1", null},
            {"extension", "TEXT", "1", null},
            {"size", "INTEGER", "1", null},
            {"folder_id", "BLOB", "1", null},
            {"created", "INTEGER", "1", null},
            {"media_duration", "INTEGER", "0", null},
            {"media_orientation", "INTEGER", "1", "0"},
            {"deleted", "INTEGER", "1", "0"},
            {"deleted_at", "INTEGER", "0", null},
        },
        {
            {"folder"},
            {"uid", "BLOB", "1", null},
            {"name", "TEXT", "1", null},
            {"parent_id", "BLOB", "0", null},
            {"created", "INTEGER", "1", null},
            {"icon", "TEXT", "1", "'NONE'"},
            {"is_fake", "INTEGER", "1", "0"},
        },
        {
            {"auth_log"},
            {"uid", "BLOB", "1", null},
            {"type", "TEXT", "1", null},
            {"timestamp", "INTEGER", "1", null},
            {"intruder_photo", "TEXT", "0", null},
            {"reason", "TEXT", "0", null},
            {"acknowledged", "INTEGER", "1", "0"},
        },
        {
            {"note"},
            {"uid", "BLOB", "1", null},
            {"title", "TEXT", "1", null},
            {"content", "TEXT", "1", null},
            {"folder_id", "BLOB", "1", null},
            {"created", "INTEGER", "1", null},
            {"deleted", "INTEGER", "1", "0"},
            {"deleted_at", "INTEGER", "0", null},
        },
    };

    /**
     * Same row layout as APP_TABLES; no shopping column has a default, so none of them gets a
     * DEFAULT clause.
     */
    public static final String[][][] SHOPPING_TABLES = {
        {
            {"shopping_list"},
            {"uid", "BLOB", "1", null},
            {"name", "TEXT", "1", null},
        },
        {
            {"shopping_item"},
            {"uid", "BLOB", "1", null},
            {"list_id", "BLOB", "1", null},
            {"name", "TEXT", "1", null},
            {"amount", "REAL", "1", null},
            {"unit", "TEXT", "1", null},
            {"purchased", "INTEGER", "1", null},
        },
    };

    public final RoomDatabase database;
    public final String[][][] tables;

    public DatabaseCallback(RoomDatabase database) {
        // The version follows the same class test as the table list below, so a ShoppingDatabase
        // is created and checked as version 1 with its two tables.
        super(database instanceof ShoppingDatabase ? 1 : 4);
        this.database = database;
        this.tables = database instanceof ShoppingDatabase ? SHOPPING_TABLES : APP_TABLES;
    }

    /** The CREATE TABLE statement Room would generate for one table of the lists above. */
    public static String createSql(String[][] table) {
        // Row 0 holds only the table name, so columns start at row 1. Each column is followed by
        // ", ", and the PRIMARY KEY clause ends the list. For shopping_list this gives CREATE
        // TABLE IF NOT EXISTS `shopping_list` (`uid` BLOB NOT NULL, `name` TEXT NOT NULL, PRIMARY
        // KEY(`uid`)).
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0][0]).append("` (");
        for (int i = 1; i < table.length; i++) {
            sql.append(columnSql(table[i])).append(", ");
        }
        return sql.append("PRIMARY KEY(`uid`))").toString();
    }

    public static String columnSql(String[] column) {
        // The default is appended as written, so text defaults carry their own quotes: {"icon",
        // "TEXT", "1", "'NONE'"} becomes `icon` TEXT NOT NULL DEFAULT 'NONE'.
        StringBuilder sql = new StringBuilder("`").append(column[0]).append("` ").append(column[1]);
        if ("1".equals(column[2])) {
            sql.append(" NOT NULL");
        }
        if (column[3] != null) {
            sql.append(" DEFAULT ").append(column[3]);
        }
        return sql.toString();
    }

    /**
     * Brings an older database up to the tables above: creates missing tables and adds missing
     * columns with their defaults. Existing rows and columns are kept.
     */
    public static void upgrade(SupportSQLiteDatabase db, String[][][] tables) {
        for (String[][] table : tables) {
            db.execSQL(createSql(table));
            HashSet<String> present = new HashSet<>();
            Cursor cursor = db.query("PRAGMA table_info(`" + table[0][0] + "`)");
            try {
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    present.add(cursor.getString(nameIndex));
                }
            } finally {
                // Closed in finally so the cursor is released even when the name column lookup
                // throws.
                cursor.close();
            }
            for (int i = 1; i < table.length; i++) {
                String[] column = table[i];
                if (!present.contains(column[0])) {
                    // SQLite refuses ADD COLUMN ... NOT NULL without a default: such a column is
                    // added NOT NULL with an empty value of its type as default for existing rows.
                    String[] added = column[3] == null && "1".equals(column[2])
                            ? new String[] {column[0], column[1], "1", emptyValue(column[1])} : column;
                    // For a file table without preview_name (nullable, no default) this runs ALTER
                    // TABLE `file` ADD COLUMN `preview_name` TEXT.
                    db.execSQL("ALTER TABLE `" + table[0][0] + "` ADD COLUMN " + columnSql(added));
                }
            }
        }
    }

    private static String emptyValue(String type) {
        if ("TEXT".equals(type)) {
            return "''";
        }
        // X'' is SQLite's empty blob literal; every other type here (INTEGER, REAL) gets 0.
        return "BLOB".equals(type) ? "X''" : "0";
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String[][] table : tables) {
            db.execSQL(createSql(table));
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String[][] table : tables) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0][0] + "`");
        }
        // After the tables are gone, the database's destructive-migration callbacks are run
        // through RoomDatabaseAccess.
        RoomDatabaseAccess.onDestructiveMigration(database, db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        RoomDatabaseAccess.onCreate(database, db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        RoomDatabaseAccess.onOpen(database, db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's helper removes FTS sync triggers before a migration runs; onPostMigrate below
        // recreates nothing, as none of the listed tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[][] table : tables) {
            Map<String, TableInfo.Column> columns = new HashMap<>();
            for (int i = 1; i < table.length; i++) {
                String[] column = table[i];
                // The primary-key position is 1 for uid and 0 for every other column, matching the
                // PRIMARY KEY(`uid`) clause of createSql. The default is compared as the same
                // string the CREATE statement uses.
                columns.put(column[0], new TableInfo.Column(column[0], column[1], "1".equals(column[2]),
                        "uid".equals(column[0]) ? 1 : 0, column[3], TableInfo.CREATED_FROM_ENTITY));
            }
            // The two empty sets stand for foreign keys and indices, which none of the listed
            // tables declares.
            TableInfo expected = new TableInfo(table[0][0], columns, new HashSet<>(), new HashSet<>());
            TableInfo found = TableInfo.read(db, table[0][0]);
            if (!expected.equals(found)) {
                // Tables are checked in list order, and the first mismatch ends the check with a
                // message holding both the expected and the found description.
                return new RoomOpenHelper.ValidationResult(false, table[0][0] + "(" + table[0][0]
                        + ").\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Reached only when every listed table matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
