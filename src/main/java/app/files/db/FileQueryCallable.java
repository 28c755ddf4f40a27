/*
 * Runs the reads FileDao builds: getAllFiles uses kind 0, findFileByUid kind 1,
 * observeDeletedFiles kind 2, and observeFilesInFolder kind 3, which lands in call()'s default
 * branch. Every branch obtains a Cursor and evaluates its 14 index variables once, before reading
 * rows. It then builds one FileEntity per row, converting the type text through
 * FileDao.typeFromString and guarding the three nullable columns with isNull checks. Kinds 0 and 1
 * serve one-shot reads, so they close the cursor and release the query in finally. Kinds 2 and 3
 * feed a Flow that calls call() again on the same callable after each table change, so they close
 * only the cursor.
 */
package app.files.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.vault.entity.FileEntity;
import app.vault.entity.FileType;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Maps rows of the file table to FileEntity objects. The kind picks single-row or list mapping,
 * and whether call() or finalize() calls release() on the query.
 */
public final class FileQueryCallable implements Callable {


    /**
     * Owner of the shared database and of the type conversion used for each row.
     */
    public final FileDao api;

    /**
     * Bound by FileDao before construction; kinds 2 and 3 keep using it on every re-run, so it
     * must stay unreleased while the flow is alive.
     */
    public final RoomSQLiteQuery entity;

    // Selects which query mapping call() performs
    public final int serializer;

    public FileQueryCallable(FileDao dao, RoomSQLiteQuery query, int kind) {
        super();
        // Kind chosen by FileDao, one of 0 to 3; call() sends any value other than 0, 1 or 2 to
        // its default branch.
        this.serializer = kind;
        this.api = dao;
        this.entity = query;
        return;
    }

    // Queries observed as a flow (kinds 2 and 3) release their statement only when collected
    @Override
    public void finalize() throws Throwable {
        // Kinds 0 and 1 already call release() in call()'s finally block, so only kinds 2 and 3 call it
        // here. Every other kind falls through to Object's finalize.
        switch (this.serializer) {
            // release() hands the query back to Room's pool, so calling it here, once the callable
            // is unreachable, keeps the query bound for every earlier flow run.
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
        // Kind 0 returns a list and kind 1 returns the first row or null. Kind 2 and any higher
        // kind return a list and leave release() to finalize(), so each run reuses the same query
        // object.
        switch (this.serializer) {
            case 0: {
                FileDao dao = this.api;
                RoomDatabase database = dao.database;
                RoomSQLiteQuery query = this.entity;
                Cursor cursor = C2.a_2.O(database, query, false);
                ArrayList<FileEntity> files;
                try {
                    // Evaluated once, before the first row, and reused for every row below.
                    int uidIndex = C.p_2.A(cursor, "uid");
                    int displayNameIndex = C.p_2.A(cursor, "display_name");
                    int storageNameIndex = C.p_2.A(cursor, "storage_name");
                    int previewNameIndex = C.p_2.A(cursor, "preview_name");
                    int typeIndex = C.p_2.A(cursor, "type");
                    int mimeTypeIndex = C.p_2.A(cursor, "mime_type");
                    int extensionIndex = C.p_2.A(cursor, "extension");
                    int sizeIndex = C.p_2.A(cursor, "size");
                    int folderIdIndex = C.p_2.A(cursor, "folder_id");
                    int createdIndex = C.p_2.A(cursor, "created");
                    int mediaDurationIndex = C.p_2.A(cursor, "media_duration");
                    int mediaOrientationIndex = C.p_2.A(cursor, "media_orientation");
                    int deletedIndex = C.p_2.A(cursor, "deleted");
                    int deletedAtIndex = C.p_2.A(cursor, "deleted_at");
                    // getCount() only sizes the list up front; an empty result returns an empty
                    // list, never null.
                    files = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // uid and folder_id are read as blobs without an isNull check, so both
                        // columns are expected to hold a value on every row.
                        UUID uid = a.a_2.e(cursor.getBlob(uidIndex));
                        String displayName = cursor.getString(displayNameIndex);
                        String storageName = cursor.getString(storageNameIndex);
                        // preview_name, media_duration and deleted_at are the nullable columns;
                        // each is checked with isNull first, so NULL maps to null.
                        String previewName = cursor.isNull(previewNameIndex) ? null : cursor.getString(previewNameIndex);
                        // An unknown type string throws IllegalArgumentException here; finally
                        // still closes and releases, but the whole list is lost, not just that
                        // row.
                        FileType type = FileDao.typeFromString(dao, cursor.getString(typeIndex));
                        String mimeType = cursor.getString(mimeTypeIndex);
                        String extension = cursor.getString(extensionIndex);
                        // size and created are read as long and media_orientation as int; none of
                        // these three is checked for NULL.
                        long size = cursor.getLong(sizeIndex);
                        UUID folderId = a.a_2.e(cursor.getBlob(folderIdIndex));
                        long created = cursor.getLong(createdIndex);
                        // Boxed so that a NULL duration stays distinct from a stored 0.
                        Integer mediaDuration = cursor.isNull(mediaDurationIndex) ? null : Integer.valueOf(cursor.getInt(mediaDurationIndex));
                        int mediaOrientation = cursor.getInt(mediaOrientationIndex);
                        // Any non-zero value counts as deleted, matching how SQLite treats WHERE
                        // deleted in observeDeletedFiles: a stored 2 reads as true.
                        boolean deleted = cursor.getInt(deletedIndex) != 0;
                        Long deletedAt;
                        if (cursor.isNull(deletedAtIndex)) {
                            deletedAt = null;
                        } else {
                            // Autoboxed into the Long; with the isNull check above, a NULL
                            // deleted_at stays null and a stored 0 stays 0.
                            deletedAt = cursor.getLong(deletedAtIndex);
                        }
                        // The constructor receives the 14 values in column order, uid first and
                        // deleted_at last.
                        files.add(new FileEntity(uid, displayName, storageName, previewName, type, mimeType, extension, size, folderId, created, mediaDuration, mediaOrientation, deleted, deletedAt));
                    }
                } finally {
                    // Both steps sit in finally, so the cursor is closed and release() is called even
                    // when mapping a row throws.
                    cursor.close();
                    // Releasing returns the query to Room's pool, so this branch must only be
                    // given a query that no flow still uses.
                    query.release();
                }
                return files;
            }
            // Used by findFileByUid. Only the first row is read; any further rows are left unread
            // when the cursor closes.
            case 1: {
                FileDao dao = this.api;
                RoomDatabase database = dao.database;
                RoomSQLiteQuery query = this.entity;
                Cursor cursor = C2.a_2.O(database, query, false);
                Object result;
                try {
                    int uidIndex = C.p_2.A(cursor, "uid");
                    int displayNameIndex = C.p_2.A(cursor, "display_name");
                    int storageNameIndex = C.p_2.A(cursor, "storage_name");
                    int previewNameIndex = C.p_2.A(cursor, "preview_name");
                    int typeIndex = C.p_2.A(cursor, "type");
                    int mimeTypeIndex = C.p_2.A(cursor, "mime_type");
                    int extensionIndex = C.p_2.A(cursor, "extension");
                    int sizeIndex = C.p_2.A(cursor, "size");
                    int folderIdIndex = C.p_2.A(cursor, "folder_id");
                    int createdIndex = C.p_2.A(cursor, "created");
                    int mediaDurationIndex = C.p_2.A(cursor, "media_duration");
                    int mediaOrientationIndex = C.p_2.A(cursor, "media_orientation");
                    int deletedIndex = C.p_2.A(cursor, "deleted");
                    int deletedAtIndex = C.p_2.A(cursor, "deleted_at");
                    // When the cursor is empty, moveToFirst returns false and result stays null,
                    // which is what the caller receives for an unknown uid.
                    boolean moveToFirst = cursor.moveToFirst();
                    // Starts as null and is set only when deleted_at holds a value, so no else
                    // branch is needed below.
                    Long deletedAt = null;
                    result = null;
                    if (moveToFirst) {
                        UUID uid = a.a_2.e(cursor.getBlob(uidIndex));
                        String displayName = cursor.getString(displayNameIndex);
                        String storageName = cursor.getString(storageNameIndex);
                        String previewName = cursor.isNull(previewNameIndex) ? null : cursor.getString(previewNameIndex);
                        // Same conversion as kind 0; an unknown value throws before result is
                        // assigned.
                        FileType type = FileDao.typeFromString(dao, cursor.getString(typeIndex));
                        String mimeType = cursor.getString(mimeTypeIndex);
                        String extension = cursor.getString(extensionIndex);
                        long size = cursor.getLong(sizeIndex);
                        UUID folderId = a.a_2.e(cursor.getBlob(folderIdIndex));
                        long created = cursor.getLong(createdIndex);
                        Integer mediaDuration = cursor.isNull(mediaDurationIndex) ? null : Integer.valueOf(cursor.getInt(mediaDurationIndex));
                        int mediaOrientation = cursor.getInt(mediaOrientationIndex);
                        boolean deleted = cursor.getInt(deletedIndex) != 0;
                        if (!cursor.isNull(deletedAtIndex)) {
                            deletedAt = cursor.getLong(deletedAtIndex);
                        }
                        result = new FileEntity(uid, displayName, storageName, previewName, type, mimeType, extension, size, folderId, created, mediaDuration, mediaOrientation, deleted, deletedAt);
                    }
                } finally {
                    cursor.close();
                    // Released here because findFileByUid runs its query once and never reuses it.
                    query.release();
                }
                return result;
            }
            case 2: {
                FileDao dao = this.api;
                // This mapping is the same as kind 0, but finally only closes the cursor; release() is
                // left to finalize().
                Cursor cursor = C2.a_2.O(dao.database, this.entity, false);
                ArrayList<FileEntity> files;
                try {
                    int uidIndex = C.p_2.A(cursor, "uid");
                    int displayNameIndex = C.p_2.A(cursor, "display_name");
                    int storageNameIndex = C.p_2.A(cursor, "storage_name");
                    int previewNameIndex = C.p_2.A(cursor, "preview_name");
                    int typeIndex = C.p_2.A(cursor, "type");
                    int mimeTypeIndex = C.p_2.A(cursor, "mime_type");
                    int extensionIndex = C.p_2.A(cursor, "extension");
                    int sizeIndex = C.p_2.A(cursor, "size");
                    int folderIdIndex = C.p_2.A(cursor, "folder_id");
                    int createdIndex = C.p_2.A(cursor, "created");
                    int mediaDurationIndex = C.p_2.A(cursor, "media_duration");
                    int mediaOrientationIndex = C.p_2.A(cursor, "media_orientation");
                    int deletedIndex = C.p_2.A(cursor, "deleted");
                    int deletedAtIndex = C.p_2.A(cursor, "deleted_at");
                    // Sized per run; each flow emission gets a new list, never one shared with an
                    // earlier emission.
                    files = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UUID uid = a.a_2.e(cursor.getBlob(uidIndex));
                        String displayName = cursor.getString(displayNameIndex);
                        String storageName = cursor.getString(storageNameIndex);
                        String previewName = cursor.isNull(previewNameIndex) ? null : cursor.getString(previewNameIndex);
                        FileType type = FileDao.typeFromString(dao, cursor.getString(typeIndex));
                        String mimeType = cursor.getString(mimeTypeIndex);
                        String extension = cursor.getString(extensionIndex);
                        long size = cursor.getLong(sizeIndex);
                        UUID folderId = a.a_2.e(cursor.getBlob(folderIdIndex));
                        long created = cursor.getLong(createdIndex);
                        Integer mediaDuration = cursor.isNull(mediaDurationIndex) ? null : Integer.valueOf(cursor.getInt(mediaDurationIndex));
                        int mediaOrientation = cursor.getInt(mediaOrientationIndex);
                        boolean deleted = cursor.getInt(deletedIndex) != 0;
                        Long deletedAt;
                        if (cursor.isNull(deletedAtIndex)) {
                            deletedAt = null;
                        } else {
                            deletedAt = cursor.getLong(deletedAtIndex);
                        }
                        files.add(new FileEntity(uid, displayName, storageName, previewName, type, mimeType, extension, size, folderId, created, mediaDuration, mediaOrientation, deleted, deletedAt));
                    }
                } finally {
                    // The cursor belongs to this run and is closed each time, while the query
                    // survives for the next run.
                    cursor.close();
                }
                return files;
            }
            // Reached by kind 3 from observeFilesInFolder, whose folder_id argument stays bound in
            // the kept query, so every re-run filters on the same folder.
            default: {
                FileDao dao = this.api;
                Cursor cursor = C2.a_2.O(dao.database, this.entity, false);
                ArrayList<FileEntity> files;
                try {
                    int uidIndex = C.p_2.A(cursor, "uid");
                    int displayNameIndex = C.p_2.A(cursor, "display_name");
                    int storageNameIndex = C.p_2.A(cursor, "storage_name");
                    int previewNameIndex = C.p_2.A(cursor, "preview_name");
                    int typeIndex = C.p_2.A(cursor, "type");
                    int mimeTypeIndex = C.p_2.A(cursor, "mime_type");
                    int extensionIndex = C.p_2.A(cursor, "extension");
                    int sizeIndex = C.p_2.A(cursor, "size");
                    int folderIdIndex = C.p_2.A(cursor, "folder_id");
                    int createdIndex = C.p_2.A(cursor, "created");
                    int mediaDurationIndex = C.p_2.A(cursor, "media_duration");
                    int mediaOrientationIndex = C.p_2.A(cursor, "media_orientation");
                    int deletedIndex = C.p_2.A(cursor, "deleted");
                    int deletedAtIndex = C.p_2.A(cursor, "deleted_at");
                    files = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UUID uid = a.a_2.e(cursor.getBlob(uidIndex));
                        String displayName = cursor.getString(displayNameIndex);
                        String storageName = cursor.getString(storageNameIndex);
                        String previewName = cursor.isNull(previewNameIndex) ? null : cursor.getString(previewNameIndex);
                        FileType type = FileDao.typeFromString(dao, cursor.getString(typeIndex));
                        String mimeType = cursor.getString(mimeTypeIndex);
                        String extension = cursor.getString(extensionIndex);
                        long size = cursor.getLong(sizeIndex);
                        UUID folderId = a.a_2.e(cursor.getBlob(folderIdIndex));
                        long created = cursor.getLong(createdIndex);
                        Integer mediaDuration = cursor.isNull(mediaDurationIndex) ? null : Integer.valueOf(cursor.getInt(mediaDurationIndex));
                        int mediaOrientation = cursor.getInt(mediaOrientationIndex);
                        boolean deleted = cursor.getInt(deletedIndex) != 0;
                        Long deletedAt;
                        if (cursor.isNull(deletedAtIndex)) {
                            deletedAt = null;
                        } else {
                            deletedAt = cursor.getLong(deletedAtIndex);
                        }
                        files.add(new FileEntity(uid, displayName, storageName, previewName, type, mimeType, extension, size, folderId, created, mediaDuration, mediaOrientation, deleted, deletedAt));
                    }
                } finally {
                    // As in kind 2, only the cursor is closed; finalize() releases the query for
                    // kind 3.
                    cursor.close();
                }
                return files;
            }
        }
    }
}
