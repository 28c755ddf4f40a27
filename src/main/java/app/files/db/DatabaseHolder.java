package app.files.db;

import app.vault.entity.AuthLogType;

import dbcore.AppContext;

/**
 * Holds the database with its adapters and two shared statement pools built over it. The pools
 * differ only in mode: 0 for primary and 1 for secondary.
 */
public final class DatabaseHolder {
    public final AppContext database;
    public final EntityInsertAdapter fileDao;
    public final EntityUpdateAdapter noteDao;
    public final SharedDeleteStatement primaryStatementPool;
    public final SharedDeleteStatement secondaryStatementPool;

    public DatabaseHolder(AppContext database) {
        this.database = database;
        this.fileDao = new EntityInsertAdapter(this, database, 0);
        this.noteDao = new EntityUpdateAdapter(this, database, 0);
        this.primaryStatementPool = new SharedDeleteStatement(database, 0);
        this.secondaryStatementPool = new SharedDeleteStatement(database, 1);
    }

    /**
     * Switches on ordinal, so the cases depend on the declaration order of AuthLogType; reordering
     * the enum changes the names produced. parseAuthResult maps each name back.
     */
    public static String authResultName(DatabaseHolder holder, AuthLogType type) {
        switch (type.ordinal()) {
            case 0:
                return "WRONG_PIN";
            case 1:
                return "WRONG_PASSWORD";
            case 2:
                return "FAILED_BIOMETRY";
            case 3:
                return "INTRUDER_PHOTO";
            case 4:
                return "STANDARD_AUTH_SUCCESS";
            case 5:
                return "FAKE_AUTH_SUCCESS";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
    }

    /**
     * Unknown text throws IllegalArgumentException. A null value throws NullPointerException from
     * the string switch.
     */
    public static AuthLogType parseAuthResult(DatabaseHolder holder, String value) {
        switch (value) {
            case "WRONG_PIN":
                return AuthLogType.WRONG_PIN;
            case "FAKE_AUTH_SUCCESS":
                return AuthLogType.FAKE_AUTH_SUCCESS;
            case "FAILED_BIOMETRY":
                return AuthLogType.FAILED_BIOMETRY;
            case "STANDARD_AUTH_SUCCESS":
                return AuthLogType.STANDARD_AUTH_SUCCESS;
            case "WRONG_PASSWORD":
                return AuthLogType.WRONG_PASSWORD;
            case "INTRUDER_PHOTO":
                return AuthLogType.INTRUDER_PHOTO;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }
}
