// Bridges androidx.room.EntityInsertionAdapter and androidx.room.EntityDeletionOrUpdateAdapter, which R8 merged into
// one class: d = createQuery, f = bind, i = insert, g = handle (rows changed). The int argument told the two apart
// (1 insert, 0 delete/update); both behaviours are here under their short and real names.
package Y1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class j_2 extends SharedSQLiteStatement {

    /**
     * The insertion flag is ignored, so insert and handle both work on any instance, whereas
     * Room's EntityInsertionAdapter offers only insert and EntityDeletionOrUpdateAdapter only
     * handle.
     */
    public j_2(RoomDatabase database, int insertion) {
        super(database);
    }

    public abstract String d();

    public abstract void f(e2.j_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return d();
    }

    public final void i(Object entity) {
        insert(entity);
    }

    public final void insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            f(e2.j_2.of(statement), entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final void insert(Object[] entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                f(e2.j_2.of(statement), entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    public final int g(Object entity) {
        return handle(entity);
    }

    public final int handle(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            f(e2.j_2.of(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    public final int handleMultiple(Object[] entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            int total = 0;
            for (Object entity : entities) {
                f(e2.j_2.of(statement), entity);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }

    public final int update(Object[] entities) {
        return handleMultiple(entities);
    }
}
