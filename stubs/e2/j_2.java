// Bridges androidx.sqlite.db.SupportSQLiteStatement under its R8 names: H = bindBlob, I(value, index) = bindString,
// G = bindLong, r = bindNull, e = executeUpdateDelete. of(s) hands a library statement back as a j_2.
package e2;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface j_2 extends SupportSQLiteStatement {

    default void H(int index, byte[] value) {
        bindBlob(index, value);
    }

    default void I(String value, int index) {
        bindString(index, value);
    }

    default void G(int index, long value) {
        bindLong(index, value);
    }

    default void r(int index) {
        bindNull(index);
    }

    default int e() {
        return executeUpdateDelete();
    }

    /**
     * Unlike SupportSQLiteStatement, which has no such factory, of returns null and any j_2
     * unchanged and wraps anything else in a View.
     */
    static j_2 of(SupportSQLiteStatement statement) {
        if (statement == null || statement instanceof j_2) {
            return (j_2) statement;
        }
        return new View(statement);
    }

    /** Forwards every call to the library statement. */
    final class View implements j_2 {
        public final SupportSQLiteStatement statement;

        View(SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        @Override public void execute() { statement.execute(); }
        @Override public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
        @Override public long executeInsert() { return statement.executeInsert(); }
        @Override public long simpleQueryForLong() { return statement.simpleQueryForLong(); }
        @Override public String simpleQueryForString() { return statement.simpleQueryForString(); }
        @Override public void bindNull(int index) { statement.bindNull(index); }
        @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
        @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
        @Override public void bindString(int index, String value) { statement.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
        @Override public void clearBindings() { statement.clearBindings(); }
        @Override public void close() throws java.io.IOException { statement.close(); }
    }
}
