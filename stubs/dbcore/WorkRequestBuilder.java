// Bridges androidx.room.SharedSQLiteStatement: d() = createQuery(); acquire/release keep their names.
package dbcore;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class WorkRequestBuilder extends SharedSQLiteStatement {
    public WorkRequestBuilder(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    /**
     * Final here, unlike Room: subclasses define d.
     */
    @Override
    protected final String createQuery() {
        return d();
    }
}
