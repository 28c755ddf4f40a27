package storage;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evdalin.hovka.data.AppDatabase_Impl;
import com.evdalin.hovka.shopping.data.ShoppingDatabase_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The schema of both Room databases (what Room generates as XxxDatabase_Impl$1): it creates and drops the tables,
 * checks an opened database against the entities and hands the open/create events back to the database object.
 * <p>
 * storage.db, version 4: file, folder, auth_log, note (ids are UUIDs stored as 16-byte BLOBs, enums as their names,
 * booleans as 0/1, times as epoch milliseconds). shopping.db, version 1: shopping_list, shopping_item.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    /** A table of the schema: its name and its columns, each "name TYPE" with NOT NULL where the entity needs it. */
    public static final class Table {
        public final String name;
        public final String primaryKey;
        public final List<String[]> columns;

        Table(String name, String primaryKey, String[]... columns) {
            this.name = name;
            this.primaryKey = primaryKey;
            this.columns = Arrays.asList(columns);
        }

        /** CREATE TABLE statement of this table. */
        public String createSql() {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(name).append("` (");
            for (String[] column : columns) {
                sql.append('`').append(column[0]).append("` ").append(column[1]);
                if (column[2] != null) {
                    sql.append(" NOT NULL");
                }
                sql.append(", ");
            }
            return sql.append("PRIMARY KEY(`").append(primaryKey).append("`))").toString();
        }

        /** The TableInfo Room expects for this table. */
        public TableInfo expectedInfo() {
            Map<String, TableInfo.Column> infoColumns = new HashMap<>();
            for (String[] column : columns) {
                boolean isPrimaryKey = column[0].equals(primaryKey);
                infoColumns.put(column[0], new TableInfo.Column(column[0], column[1], column[2] != null,
                        isPrimaryKey ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            return new TableInfo(name, infoColumns, new HashSet<>(), new HashSet<>());
        }
    }

    private static String[] column(String name, String type, boolean notNull, String defaultForNewRows) {
        return new String[] {name, type, notNull ? defaultForNewRows : null};
    }

    /** storage.db, version 4. The third element of a column is the value given to old rows when it is added. */
    public static final List<Table> APP_TABLES = Collections.unmodifiableList(Arrays.asList(
            new Table("file", "uid",
                    column("uid", "BLOB", true, "x''"),
                    column("display_name", "TEXT", true, "''"),
                    column("storage_name", "TEXT", true, "''"),
                    column("preview_name", "TEXT", false, null),
                    column("type", "TEXT", true, "''"),
                    column("mime_type", "TEXT", true, "''"),
                    column("extension", "TEXT", true, "''"),
                    column("size", "INTEGER", true, "0"),
                    column("folder_id", "BLOB", true, "x''"),
                    column("created", "INTEGER", true, "0"),
                    column("media_duration", "INTEGER", false, null),
                    column("media_orientation", "INTEGER", true, "0"),
                    column("deleted", "INTEGER", true, "0"),
                    column("deleted_at", "INTEGER", false, null)),
            new Table("folder", "uid",
                    column("uid", "BLOB", true, "x''"),
                    column("name", "TEXT", true, "''"),
                    column("parent_id", "BLOB", false, null),
                    column("created", "INTEGER", true, "0"),
                    column("icon", "TEXT", true, "''"),
                    column("is_fake", "INTEGER", true, "0")),
            new Table("auth_log", "uid",
                    column("uid", "BLOB", true, "x''"),
                    column("type", "TEXT", true, "''"),
                    column("timestamp", "INTEGER", true, "0"),
                    column("intruder_photo", "TEXT", false, null),
                    column("reason", "TEXT", false, null),
                    column("acknowledged", "INTEGER", true, "0")),
            new Table("note", "uid",
                    column("uid", "BLOB", true, "x''"),
                    column("title", "TEXT", true, "''"),
                    column("content", "TEXT", true, "''"),
                    column("folder_id", "BLOB", true, "x''"),
                    column("created", "INTEGER", true, "0"),
                    column("deleted", "INTEGER", true, "0"),
                    column("deleted_at", "INTEGER", false, null))));

    /** shopping.db, version 1. */
    public static final List<Table> SHOPPING_TABLES = Collections.unmodifiableList(Arrays.asList(
            new Table("shopping_list", "id",
                    column("id", "BLOB", true, "x''"),
                    column("name", "TEXT", true, "''")),
            new Table("shopping_item", "id",
                    column("id", "BLOB", true, "x''"),
                    column("list_id", "BLOB", true, "x''"),
                    column("name", "TEXT", true, "''"),
                    column("amount", "REAL", true, "0"),
                    column("unit", "TEXT", true, "''"),
                    column("purchased", "INTEGER", true, "0"))));

    private final AppDatabase_Impl appDatabase;
    private final ShoppingDatabase_Impl shoppingDatabase;
    private final List<Table> tables;
    private final String identityHash;

    public DatabaseCallback(AppDatabase_Impl database) {
        super(4);
        this.appDatabase = database;
        this.shoppingDatabase = null;
        this.tables = APP_TABLES;
        this.identityHash = "4fce24353c35d0fdab49c936a68fa14f";
    }

    public DatabaseCallback(ShoppingDatabase_Impl database) {
        super(1);
        this.appDatabase = null;
        this.shoppingDatabase = database;
        this.tables = SHOPPING_TABLES;
        this.identityHash = "341251bc0016a846aa72a8ffa207bc87";
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (Table table : tables) {
            db.execSQL(table.createSql());
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (Table table : tables) {
            db.execSQL("DROP TABLE IF EXISTS `" + table.name + "`");
        }
        if (appDatabase != null) {
            appDatabase.onDestructiveMigration(db);
        } else {
            shoppingDatabase.onDestructiveMigration(db);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        if (appDatabase != null) {
            appDatabase.onDatabaseCreated(db);
        } else {
            shoppingDatabase.onDatabaseCreated(db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        if (appDatabase != null) {
            appDatabase.onDatabaseOpened(db);
        } else {
            shoppingDatabase.onDatabaseOpened(db);
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (Table table : tables) {
            TableInfo expected = table.expectedInfo();
            TableInfo existing = TableInfo.read(db, table.name);
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false,
                        table.name + "(" + table.name + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
