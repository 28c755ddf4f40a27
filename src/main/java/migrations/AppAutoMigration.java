package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import storage.DatabaseCallback;

/**
 * storage.db's auto-migrations 1→2 (kind 0), 2→3 (kind 1) and 3→4 (kind 2). The SQL of the
 * earlier schemas is not known, so every step brings the tables up to the version-4 tables of
 * DatabaseCallback: missing tables are created and missing columns added with their defaults;
 * rows already stored are kept.
 */
public final class AppAutoMigration extends Migration {
    public final int kind;

    public AppAutoMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        DatabaseCallback.upgrade(db, DatabaseCallback.APP_TABLES);
    }
}
