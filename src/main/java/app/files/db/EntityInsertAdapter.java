/*
 * Supplies the INSERT text and the per-row values for one of four tables, chosen by kind: 0 is
 * auth_log, 1 is file, 3 is note, and any other value is folder. d() returns SQL with one
 * placeholder per column. f() casts the given object to the entity for that kind and hands each
 * field to the statement with its 1-based placeholder index, in the column order of the SQL text.
 * UUIDs go through uuidToBytes, booleans become 1L or 0L, and a null field gets an r call with its
 * index instead of a value.
 */
package app.files.db;

import androidx.room.RoomDatabase;

import java.util.UUID;

import app.util.FragmentContextUtils;
import app.vault.entity.AuthLogEntity;
import app.vault.entity.FileEntity;
import app.vault.entity.FolderEntity;
import app.vault.entity.NoteEntity;

public final class EntityInsertAdapter extends Y1.j_2 {
    /**
     * Kind 2 is not listed, so 2 and every other unlisted value select the folder table.
     */
    public final int kind;
    /**
     * Must match kind: DatabaseHolder for 0, FileDao for 1 and EmojiCodec for the folder kinds; a
     * mismatch throws ClassCastException in f, and kind 3 never reads it.
     */
    public final Object owner;

    public EntityInsertAdapter(Object obj, RoomDatabase roomDatabase, int i) {
        super(roomDatabase, 1);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                // OR ABORT makes SQLite abort the statement and report an error when a constraint
                // such as a unique key is violated.
                return "INSERT OR ABORT INTO `auth_log` (`uid`,`type`,`timestamp`,`intruder_photo`,`reason`,`acknowledged`) VALUES (?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `file` (`uid`,`display_name`,`storage_name`,`preview_name`,`type`,`mime_type`,`extension`,`size`,`folder_id`,`created`,`media_duration`,`media_orientation`,`deleted`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `note` (`uid`,`title`,`content`,`folder_id`,`created`,`deleted`,`deleted_at`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `folder` (`uid`,`name`,`parent_id`,`created`,`icon`,`is_fake`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void f(e2.j_2 supportSqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                AuthLogEntity authLogEntity = (AuthLogEntity) obj;
                supportSqlStatement.H(1, FragmentContextUtils.uuidToBytes(authLogEntity.uid));
                DatabaseHolder databaseHolder = (DatabaseHolder) this.owner;
                supportSqlStatement.I(DatabaseHolder.authLogTypeToString(databaseHolder, authLogEntity.type), 2);
                supportSqlStatement.G(3, authLogEntity.timestamp);
                String str = authLogEntity.intruderPhoto;
                if (str == null) {
                    supportSqlStatement.r(4);
                } else {
                    supportSqlStatement.I(str, 4);
                }
                String str2 = authLogEntity.reason;
                if (str2 == null) {
                    supportSqlStatement.r(5);
                } else {
                    supportSqlStatement.I(str2, 5);
                }
                supportSqlStatement.G(6, authLogEntity.acknowledged ? 1L : 0L);
                return;
            case 1:
                FileEntity fileEntity = (FileEntity) obj;
                supportSqlStatement.H(1, FragmentContextUtils.uuidToBytes(fileEntity.uid));
                supportSqlStatement.I(fileEntity.displayName, 2);
                supportSqlStatement.I(fileEntity.storageName, 3);
                String str3 = fileEntity.previewName;
                if (str3 == null) {
                    supportSqlStatement.r(4);
                } else {
                    supportSqlStatement.I(str3, 4);
                }
                // The file type goes in as text through FileDao.fileTypeToString, which is why a
                // kind 1 adapter needs a FileDao owner.
                supportSqlStatement.I(FileDao.fileTypeToString((FileDao) this.owner, fileEntity.type), 5);
                supportSqlStatement.I(fileEntity.mimeType, 6);
                supportSqlStatement.I(fileEntity.extension, 7);
                supportSqlStatement.G(8, fileEntity.size);
                supportSqlStatement.H(9, FragmentContextUtils.uuidToBytes(fileEntity.folderId));
                supportSqlStatement.G(10, fileEntity.created);
                Integer num = fileEntity.mediaDuration;
                if (num == null) {
                    supportSqlStatement.r(11);
                } else {
                    // mediaDuration is unboxed with intValue and widened, so 95 is stored as 95L;
                    // a null goes to r(11) instead.
                    supportSqlStatement.G(11, num.intValue());
                }
                supportSqlStatement.G(12, fileEntity.mediaOrientation);
                supportSqlStatement.G(13, fileEntity.deleted ? 1L : 0L);
                Long l = fileEntity.deletedAt;
                if (l == null) {
                    supportSqlStatement.r(14);
                    return;
                } else {
                    supportSqlStatement.G(14, l);
                    return;
                }
            case 3:
                NoteEntity noteEntity = (NoteEntity) obj;
                supportSqlStatement.H(1, FragmentContextUtils.uuidToBytes(noteEntity.uid));
                supportSqlStatement.I(noteEntity.title, 2);
                supportSqlStatement.I(noteEntity.content, 3);
                supportSqlStatement.H(4, FragmentContextUtils.uuidToBytes(noteEntity.folderId));
                supportSqlStatement.G(5, noteEntity.created);
                supportSqlStatement.G(6, noteEntity.deleted ? 1L : 0L);
                // Position 7 is deleted_at, the last column in the note SQL; a null deletedAt is
                // sent through r.
                if (noteEntity.deletedAt == null) {
                    supportSqlStatement.r(7);
                } else {
                    supportSqlStatement.G(7, noteEntity.deletedAt);
                }
                return;
            default:
                FolderEntity folderEntity = (FolderEntity) obj;
                supportSqlStatement.H(1, FragmentContextUtils.uuidToBytes(folderEntity.uid));
                supportSqlStatement.I(folderEntity.name, 2);
                UUID uuid = folderEntity.parentId;
                // parentId is the one nullable UUID in the folder row; a null goes to r(3) rather
                // than through uuidToBytes.
                if (uuid == null) {
                    supportSqlStatement.r(3);
                } else {
                    supportSqlStatement.H(3, FragmentContextUtils.uuidToBytes(uuid));
                }
                supportSqlStatement.G(4, folderEntity.created);
                // The icon is turned into text by EmojiCodec.iconToString, with owner cast to
                // EmojiCodec.
                supportSqlStatement.I(EmojiCodec.iconToString((EmojiCodec) this.owner, folderEntity.icon), 5);
                supportSqlStatement.G(6, folderEntity.isFake ? 1L : 0L);
                return;
        }
    }
}
