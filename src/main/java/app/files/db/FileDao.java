package app.files.db;

import android.os.CancellationSignal;

import app.vault.entity.FileType;

import java.util.UUID;

public final class FileDao {
    public final Y1.s_2 database;

    public final EntityInsertAdapter fileInsertAdapter;

    public final FileUpsertAdapter fileUpsertAdapter;

    public final EntityUpdateAdapter fileUpdateAdapter;

    public final SharedDeleteStatement deleteAdapter;

    public final SharedDeleteStatement updateAdapter;

    public FileDao(Y1.s_2 database) {
        super();
        this.database = database;
        this.fileInsertAdapter = new EntityInsertAdapter(this, database, 1);
        this.fileUpsertAdapter = new FileUpsertAdapter(database, 0);
        this.fileUpdateAdapter = new EntityUpdateAdapter(this, database, 1);
        this.deleteAdapter = new SharedDeleteStatement(database, 2);
        this.updateAdapter = new SharedDeleteStatement(database, 3);
        return;
    }

    /**
     * The strings must match the ones typeFromString accepts. A new FileType constant needs a case
     * in both methods, or writing it throws IllegalArgumentException.
     */
    public static String typeToString(FileDao dao, FileType type) {
        // The switch is on the ordinal, so reordering FileType's constants changes which string
        // each one is stored as.
        int ordinal = type.ordinal();
        String str;
        switch (ordinal) {
            case 0:
                str = "PHOTO";
                break;
            case 1:
                str = "VIDEO";
                break;
            default:
                if (ordinal != 2) {
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
                } else {
                    str = "OTHER";
                }
        }
        return str;
    }

    public static FileType typeFromString(FileDao dao, String value) {
        FileType fileType;
        // The match is exact and case-sensitive. A null value throws NullPointerException from the
        // string switch.
        switch (value) {
            case "OTHER":
                fileType = FileType.OTHER;
                break;
            case "PHOTO":
                fileType = FileType.PHOTO;
                break;
            case "VIDEO":
                fileType = FileType.VIDEO;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
        return fileType;
    }

    public final Object findFileByUid(UUID uid, u6.d_2 continuation) {
        // Kind 1 maps only the first matching row and yields null when no file has this uid.
        Y1.t_2 query = Y1.t_2.a("SELECT * FROM file WHERE uid = ?", 1);
        query.H(1, a.a_2.h(uid));
        CancellationSignal signal = new CancellationSignal();
        FileQueryCallable callable = new FileQueryCallable(this, query, 1);
        return Y1.g.c(this.database, signal, callable, continuation);
    }

    public final R6.j_2 observeDeletedFiles() {
        // Kind 2 leaves h() to finalize(). In SQLite, WHERE deleted matches any non-zero value,
        // and with DESC, rows whose deleted_at is NULL sort last.
        Y1.t_2 query = Y1.t_2.a("SELECT * FROM file WHERE deleted ORDER BY deleted_at DESC", 0);
        String[] tables = new String[] { "file" };
        FileQueryCallable callable = new FileQueryCallable(this, query, 2);
        return Y1.g.a(this.database, tables, callable);
    }
}
