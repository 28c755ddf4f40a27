/*
 * Runs reads against the folder table for EmojiCodec, which supplies the shared database and the
 * nameToEnum conversion for the icon column. Every branch obtains a Cursor and evaluates its six
 * index variables once. It then builds a FolderEntity from uid, name, parent_id, created, icon and
 * is_fake for each row it reads. Kinds 1, 2 and 3 run the same mapping and differ only in the
 * query they were built with; the default branch repeats that mapping but releases the query when
 * done.
 */
package app.files.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.vault.entity.FolderEntity;
import app.vault.entity.FolderIcon;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Maps folder rows to FolderEntity objects. Kind 0 returns the first row or null, and every other
 * kind returns a list. Kinds 0 and 4 and above call release() in call(), while kinds 1 to 3 leave it to
 * finalize().
 */
public final class FolderQueryCallable implements Callable {


    /**
     * Source of the database and of nameToEnum, the icon conversion applied to every row.
     */
    public final EmojiCodec api;

    /**
     * Bound before construction; for kinds 1 to 3 it stays bound across runs, since releasing it
     * would hand it back to Room's pool while later runs still read it.
     */
    public final RoomSQLiteQuery entity;

    // Selects which query mapping call() performs
    public final int serializer;

    /**
     * Stores the three values; call() and finalize() both switch on kind.
     */
    public FolderQueryCallable(EmojiCodec dao, RoomSQLiteQuery query, int kind) {
        super();
        this.serializer = kind;
        this.api = dao;
        this.entity = query;
        return;
    }

    // Queries observed as a flow (kinds 1 to 3) release their statement only when collected
    @Override
    public void finalize() throws Throwable {
        // Kind 0 and kinds above 3 already call release() after their run, so they take the default
        // branch here.
        switch (this.serializer) {
            // finalize() runs once the callable is unreachable, after the last run that could use
            // the query.
            case 1:
                this.entity.release();
                return;
            case 2:
                this.entity.release();
                return;
            case 3:
                this.entity.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.serializer) {
            // Single-row read: only the first row is mapped, and an empty cursor yields null.
            case 0: {
                EmojiCodec dao = this.api;
                RoomDatabase database = dao.database;
                RoomSQLiteQuery query = this.entity;
                Cursor cursor = C2.a_2.O(database, query, false);
                Object folderEntity;
                try {
                    int uidIndex = C.p_2.A(cursor, "uid");
                    int nameIndex = C.p_2.A(cursor, "name");
                    int parentIdIndex = C.p_2.A(cursor, "parent_id");
                    int createdIndex = C.p_2.A(cursor, "created");
                    int iconIndex = C.p_2.A(cursor, "icon");
                    int isFakeIndex = C.p_2.A(cursor, "is_fake");
                    boolean moveToFirst = cursor.moveToFirst();
                    // parentId starts as null and is set only when parent_id holds a value, so a
                    // folder with a NULL parent_id gets a null parentId.
                    UUID parentId = null;
                    folderEntity = null;
                    if (moveToFirst) {
                        // uid is read as a blob without an isNull check, so each folder row is
                        // expected to carry one.
                        UUID uid = a.a_2.e(cursor.getBlob(uidIndex));
                        String name = cursor.getString(nameIndex);
                        if (!cursor.isNull(parentIdIndex)) {
                            parentId = a.a_2.e(cursor.getBlob(parentIdIndex));
                        }
                        long created = cursor.getLong(createdIndex);
                        // The icon text is passed on as read, without an isNull check.
                        FolderIcon icon = EmojiCodec.nameToEnum(dao, cursor.getString(iconIndex));
                        // Any non-zero is_fake reads as true; 0 reads as false.
                        boolean fake = cursor.getInt(isFakeIndex) != 0;
                        // The constructor gets the six values in column order, with parentId
                        // third.
                        folderEntity = new FolderEntity(uid, name, parentId, created, icon, fake);
                    }
                } finally {
                    // Kind 0 runs once, so closing the cursor and releasing the query both happen
                    // here.
                    cursor.close();
                    query.release();
                }
                return folderEntity;
            }
            case 1: {
                EmojiCodec dao = this.api;
                // finally only closes the cursor here; release() is left to finalize().
                Cursor cursor = C2.a_2.O(dao.database, this.entity, false);
                ArrayList<FolderEntity> folders;
                try {
                    int uidIndex = C.p_2.A(cursor, "uid");
                    int nameIndex = C.p_2.A(cursor, "name");
                    int parentIdIndex = C.p_2.A(cursor, "parent_id");
                    int createdIndex = C.p_2.A(cursor, "created");
                    int iconIndex = C.p_2.A(cursor, "icon");
                    int isFakeIndex = C.p_2.A(cursor, "is_fake");
                    // getCount() only sets the starting capacity; no rows gives an empty list, not
                    // null.
                    folders = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UUID uid = a.a_2.e(cursor.getBlob(uidIndex));
                        String name = cursor.getString(nameIndex);
                        // parent_id is the only column checked for NULL; uid, name, created, icon
                        // and is_fake are read directly.
                        UUID parentId = cursor.isNull(parentIdIndex) ? null : a.a_2.e(cursor.getBlob(parentIdIndex));
                        long created = cursor.getLong(createdIndex);
                        FolderIcon icon = EmojiCodec.nameToEnum(dao, cursor.getString(iconIndex));
                        boolean fake = cursor.getInt(isFakeIndex) != 0;
                        // Rows are added in cursor order, so the list keeps whatever ordering the
                        // query specified.
                        folders.add(new FolderEntity(uid, name, parentId, created, icon, fake));
                    }
                } finally {
                    cursor.close();
                }
                return folders;
            }
            case 2: {
                EmojiCodec dao = this.api;
                // Same mapping as kind 1, applied to its own query.
                Cursor cursor = C2.a_2.O(dao.database, this.entity, false);
                ArrayList<FolderEntity> folders;
                try {
                    int uidIndex = C.p_2.A(cursor, "uid");
                    int nameIndex = C.p_2.A(cursor, "name");
                    int parentIdIndex = C.p_2.A(cursor, "parent_id");
                    int createdIndex = C.p_2.A(cursor, "created");
                    int iconIndex = C.p_2.A(cursor, "icon");
                    int isFakeIndex = C.p_2.A(cursor, "is_fake");
                    folders = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UUID uid = a.a_2.e(cursor.getBlob(uidIndex));
                        String name = cursor.getString(nameIndex);
                        UUID parentId = cursor.isNull(parentIdIndex) ? null : a.a_2.e(cursor.getBlob(parentIdIndex));
                        long created = cursor.getLong(createdIndex);
                        FolderIcon icon = EmojiCodec.nameToEnum(dao, cursor.getString(iconIndex));
                        boolean fake = cursor.getInt(isFakeIndex) != 0;
                        folders.add(new FolderEntity(uid, name, parentId, created, icon, fake));
                    }
                } finally {
                    // Closing per run frees the cursor while the query remains for the next flow
                    // run.
                    cursor.close();
                }
                return folders;
            }
            case 3: {
                EmojiCodec dao = this.api;
                Cursor cursor = C2.a_2.O(dao.database, this.entity, false);
                ArrayList<FolderEntity> folders;
                try {
                    int uidIndex = C.p_2.A(cursor, "uid");
                    int nameIndex = C.p_2.A(cursor, "name");
                    int parentIdIndex = C.p_2.A(cursor, "parent_id");
                    int createdIndex = C.p_2.A(cursor, "created");
                    int iconIndex = C.p_2.A(cursor, "icon");
                    int isFakeIndex = C.p_2.A(cursor, "is_fake");
                    folders = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UUID uid = a.a_2.e(cursor.getBlob(uidIndex));
                        String name = cursor.getString(nameIndex);
                        UUID parentId = cursor.isNull(parentIdIndex) ? null : a.a_2.e(cursor.getBlob(parentIdIndex));
                        long created = cursor.getLong(createdIndex);
                        FolderIcon icon = EmojiCodec.nameToEnum(dao, cursor.getString(iconIndex));
                        boolean fake = cursor.getInt(isFakeIndex) != 0;
                        folders.add(new FolderEntity(uid, name, parentId, created, icon, fake));
                    }
                } finally {
                    // Only the cursor is closed; finalize() releases the query for this kind.
                    cursor.close();
                }
                return folders;
            }
            // Kinds 4 and above end up here. Unlike kinds 1 to 3, this branch calls release() in
            // finally, which matches finalize() skipping these kinds.
            default: {
                EmojiCodec dao = this.api;
                RoomDatabase database = dao.database;
                RoomSQLiteQuery query = this.entity;
                // The default branch keeps the query in a local so that finally can release it
                // after closing the cursor.
                Cursor cursor = C2.a_2.O(database, query, false);
                ArrayList<FolderEntity> folders;
                try {
                    int uidIndex = C.p_2.A(cursor, "uid");
                    int nameIndex = C.p_2.A(cursor, "name");
                    int parentIdIndex = C.p_2.A(cursor, "parent_id");
                    int createdIndex = C.p_2.A(cursor, "created");
                    int iconIndex = C.p_2.A(cursor, "icon");
                    int isFakeIndex = C.p_2.A(cursor, "is_fake");
                    // Like the other list kinds, an empty result gives an empty list.
                    folders = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UUID uid = a.a_2.e(cursor.getBlob(uidIndex));
                        String name = cursor.getString(nameIndex);
                        // Same null handling as the other list kinds: only parent_id may map to
                        // null.
                        UUID parentId = cursor.isNull(parentIdIndex) ? null : a.a_2.e(cursor.getBlob(parentIdIndex));
                        long created = cursor.getLong(createdIndex);
                        FolderIcon icon = EmojiCodec.nameToEnum(dao, cursor.getString(iconIndex));
                        boolean fake = cursor.getInt(isFakeIndex) != 0;
                        folders.add(new FolderEntity(uid, name, parentId, created, icon, fake));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return folders;
            }
        }
    }
}
