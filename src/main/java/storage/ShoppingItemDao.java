/*
 * Implements the shopping DAO on Room over two tables: one-shot reads of a single list, Flows of
 * all lists and of one list's items, and writes of lists and items. Every query binds UUIDs as
 * blobs through UUIDUtil. Reads with a result run through CoroutinesRoom, and the Flows re-run
 * their reader when the tables they watch change. Every write goes through write, which hands the
 * work to DaoStatements.inTransaction and runs the result with CoroutinesRoom.execute. The insert
 * and update adapters share bindItem, so both bind the same six columns in the same order.
 */
package storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.files.db.DaoStatements;
import app.shopping.data.ShoppingItem;
import app.shopping.data.ShoppingList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of shopping.db's DAO (app.shopping.ShoppingItemDao): tables shopping_list and
 * shopping_item, the items pointing at their list by list_id.
 */
public final class ShoppingItemDao implements app.shopping.ShoppingItemDao {
    /**
     * Every adapter, compiled statement and query in this class runs against this database.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ShoppingItem> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<ShoppingItem> updateAdapter;
    public final EntityDeletionOrUpdateAdapter<ShoppingItem> deleteAdapter;

    public ShoppingItemDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ShoppingItem>(database) {
            @Override
            protected String createQuery() {
                // With INSERT OR ABORT, a constraint violation stops the statement and raises an
                // error instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `shopping_item` (`uid`,`list_id`,`name`,`amount`,`unit`,`purchased`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ShoppingItem item) {
                bindItem(statement, item);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ShoppingItem>(database) {
            @Override
            protected String createQuery() {
                // bindItem fills placeholders 1 to 6 of the SET list, so the WHERE placeholder is
                // number 7 and is bound separately below.
                return "UPDATE OR ABORT `shopping_item` SET `uid` = ?,`list_id` = ?,`name` = ?,`amount` = ?,`unit` = ?,`purchased` = ? WHERE `uid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ShoppingItem item) {
                bindItem(statement, item);
                // This binds the same id as placeholder 1, so the row is matched on its current
                // uid and keeps it. An item whose uid matches no row updates nothing.
                statement.bindBlob(7, UUIDUtil.convertUUIDToByte(item.id));
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ShoppingItem>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `shopping_item` WHERE `uid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ShoppingItem item) {
                // Only the uid is bound, so the item's other fields play no part in the delete.
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(item.id));
            }
        };
    }

    /**
     * This binds placeholders 1 to 6 in the column order shared by the INSERT and UPDATE
     * statements, so changing the order means changing both queries. purchased is stored as 1 or
     * 0, and items reads any nonzero value back as true.
     */
    static void bindItem(SupportSQLiteStatement statement, ShoppingItem item) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(item.id));
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(item.listId));
        statement.bindString(3, item.name);
        statement.bindDouble(4, item.amount);
        statement.bindString(5, item.unit);
        statement.bindLong(6, item.purchased ? 1L : 0L);
    }

    @Override
    public Object list(UUID listId, Continuation<? super ShoppingList> continuation) {
        // The correlated COUNT counts this list's items without a join, so a list with no items
        // still comes back, with 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT uid, name, (SELECT COUNT(*) FROM shopping_item WHERE list_id = shopping_list.uid) AS item_count"
                        + " FROM shopping_list WHERE uid = ?", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(listId));
        // false means no transaction is used. The CancellationSignal is passed so that cancelling
        // the calling coroutine can cancel the query.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // An empty cursor means no list has this uid, and the caller gets null.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Columns are read by position 0 to 2, which relies on the SELECT order uid, name,
                // item_count.
                return new ShoppingList(UUIDUtil.convertByteToUUID(cursor.getBlob(0)), cursor.getString(1), cursor.getInt(2));
            } finally {
                cursor.close();
                // Releasing the query returns it to Room's pool once the single read is done.
                query.release();
            }
        }, continuation);
    }

    @Override
    public Flow<List<ShoppingItem>> items(UUID listId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shopping_item WHERE list_id = ?", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(listId));
        Callable<List<ShoppingItem>> read = () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // SELECT * leaves the column order to the table definition, so indexes are looked
                // up by name, and a missing column throws.
                int uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                int list = CursorUtil.getColumnIndexOrThrow(cursor, "list_id");
                int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int amount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                int unit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                int purchased = CursorUtil.getColumnIndexOrThrow(cursor, "purchased");
                // The list is sized from the row count, so a list with no items gives an empty
                // list, not null.
                List<ShoppingItem> items = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    items.add(new ShoppingItem(UUIDUtil.convertByteToUUID(cursor.getBlob(uid)),
                            UUIDUtil.convertByteToUUID(cursor.getBlob(list)), cursor.getString(name),
                            cursor.getDouble(amount), cursor.getString(unit), cursor.getInt(purchased) != 0));
                }
                return items;
            } finally {
                cursor.close();
            }
        };
        // The Flow re-runs read each time shopping_item is invalidated, so writes to shopping_list
        // alone do not re-emit.
        return CoroutinesRoom.createFlow(database, false, new String[] { "shopping_item" }, read);
    }

    @Override
    public Flow<List<ShoppingList>> lists() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT uid, name, (SELECT COUNT(*) FROM shopping_item WHERE list_id = shopping_list.uid) AS item_count"
                        + " FROM shopping_list", 0);
        Callable<List<ShoppingList>> read = () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                List<ShoppingList> lists = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    lists.add(new ShoppingList(UUIDUtil.convertByteToUUID(cursor.getBlob(0)), cursor.getString(1), cursor.getInt(2)));
                }
                return lists;
            } finally {
                cursor.close();
            }
        };
        // Both tables are watched because item_count depends on shopping_item. Adding or deleting
        // an item therefore re-emits the lists as well.
        return CoroutinesRoom.createFlow(database, false, new String[] { "shopping_list", "shopping_item" }, read);
    }

    @Override
    public Object insertList(ShoppingList list, Continuation<? super Unit> continuation) {
        return write(() -> {
            // The statement is compiled for each call and closed by try-with-resources. A
            // constraint violation aborts the insert and fails the write.
            try (SupportSQLiteStatement statement = database.compileStatement("INSERT OR ABORT INTO `shopping_list` (`uid`,`name`) VALUES (?,?)")) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(list.id));
                statement.bindString(2, list.name);
                statement.executeInsert();
            } catch (IOException e) {
                // close() on the statement is declared to throw IOException, and Runnable cannot
                // throw a checked exception, so it is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }, continuation);
    }

    @Override
    public Object deleteList(ShoppingList list, Continuation<? super Unit> continuation) {
        return write(() -> {
            try (SupportSQLiteStatement items = database.compileStatement("DELETE FROM `shopping_item` WHERE `list_id` = ?");
                 SupportSQLiteStatement lists = database.compileStatement("DELETE FROM `shopping_list` WHERE `uid` = ?")) {
                // The items go first, inside the same write call as the list delete, so no item is
                // left pointing at a list_id that was just removed.
                items.bindBlob(1, UUIDUtil.convertUUIDToByte(list.id));
                items.executeUpdateDelete();
                lists.bindBlob(1, UUIDUtil.convertUUIDToByte(list.id));
                lists.executeUpdateDelete();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }, continuation);
    }

    @Override
    public Object insert(ShoppingItem item, Continuation<? super Unit> continuation) {
        return write(() -> {
            // A row that breaks a constraint raises an error through INSERT OR ABORT, and that
            // error fails the suspended call.
            insertAdapter.insert(item);
        }, continuation);
    }

    @Override
    public Object update(ShoppingItem item, Continuation<? super Unit> continuation) {
        return write(() -> {
            // handle returns the number of rows changed, and that count is dropped here, so an
            // unknown uid is not reported.
            updateAdapter.handle(item);
        }, continuation);
    }

    @Override
    public Object delete(ShoppingItem item, Continuation<? super Unit> continuation) {
        return write(() -> {
            // An item whose uid is not stored deletes nothing and raises no error.
            deleteAdapter.handle(item);
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return write(() -> {
            // Items are deleted before lists, the same order deleteList uses. The raw SQL bypasses
            // the adapters and empties both tables.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `shopping_item`");
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `shopping_list`");
        }, continuation);
    }

    /** Runs [work] in one write transaction off the main thread, as Room's generated writes do. */
    private Object write(Runnable work, Continuation<? super Unit> continuation) {
        // true has Room run the Callable built by DaoStatements.inTransaction as transactional
        // work. The Unit result is delivered through the continuation.
        return CoroutinesRoom.execute(database, true, DaoStatements.inTransaction(database, work), continuation);
    }
}
