// Bridges androidx.room.util.DBUtil: O(db, query, maybeCopy) = DBUtil.query(db, query, maybeCopy, null).
package C2;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a_2 {
    private a_2() {
    }

    public static Cursor O(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
