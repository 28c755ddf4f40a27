package migrations;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

import storage.DatabaseCallback;

/**
 * The auto-migrations of storage.db (1 to 2, 2 to 3, 3 to 4). Their generated SQL is not in the tree, so each step
 * brings the database up to the version-4 schema of DatabaseCallback: it creates any missing table and adds any missing
 * column (with the value old rows get), leaving existing rows and columns as they are. Running a later step after an
 * earlier one changes nothing more, and Room's schema check runs after the last one.
 */
public final class AppAutoMigration extends Migration {
    /** 0 for 1 to 2, 1 for 2 to 3, 2 for 3 to 4. */
    public final int kind;

    public AppAutoMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        for (DatabaseCallback.Table table : DatabaseCallback.APP_TABLES) {
            Set<String> existing = existingColumns(db, table.name);
            if (existing.isEmpty()) {
                db.execSQL(table.createSql());
                continue;
            }
            for (String[] column : table.columns) {
                if (existing.contains(column[0])) {
                    continue;
                }
                String sql = "ALTER TABLE `" + table.name + "` ADD COLUMN `" + column[0] + "` " + column[1];
                if (column[2] != null) {
                    sql += " NOT NULL DEFAULT " + column[2];
                }
                db.execSQL(sql);
            }
        }
    }

    private static Set<String> existingColumns(SupportSQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(nameIndex));
            }
        }
        return names;
    }
}
