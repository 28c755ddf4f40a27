/*
 * Supplies the UPDATE text and per-row values for the same four tables as the insert adapter,
 * picked by kind: 0 is auth_log, 1 is file, 3 is note, and any other value is folder. d() returns
 * SQL that sets every column and matches the row by uid. f() fills the SET placeholders in column
 * order, then passes the uid once more for the WHERE placeholder. The placeholder count is
 * therefore one more than the column count: 7 for auth_log, 15 for file, 8 for note and 7 for
 * folder. owner is cast in f to DatabaseHolder, FileDao or EmojiCodec for the kinds that convert a
 * type or icon to text.
 */
package app.files.db;

import androidx.room.RoomDatabase;

import java.util.UUID;

import app.util.FragmentContextUtils;
import app.vault.entity.AuthLogEntity;
import app.vault.entity.FileEntity;
import app.vault.entity.FolderEntity;
import app.vault.entity.NoteEntity;

public final class EntityUpdateAdapter extends Y1.j_2 {
    /**
     * 2 and every value not listed fall through to the folder table.
     */
    public final int kind;
    public final Object owner;

    public EntityUpdateAdapter(Object obj, RoomDatabase roomDatabase, int i) {
        super(roomDatabase, 0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                // uid is set to the same value it is matched on, so the row keeps its key; if no
                // row has that uid, the UPDATE changes nothing and raises no error.
                return "UPDATE OR ABORT `auth_log` SET `uid` = ?,`type` = ?,`timestamp` = ?,`intruder_photo` = ?,`reason` = ?,`acknowledged` = ? WHERE `uid` = ?";
            case 1:
                return "UPDATE OR ABORT `file` SET `uid` = ?,`display_name` = ?,`storage_name` = ?,`preview_name` = ?,`type` = ?,`mime_type` = ?,`extension` = ?,`size` = ?,`folder_id` = ?,`created` = ?,`media_duration` = ?,`media_orientation` = ?,`deleted` = ?,`deleted_at` = ? WHERE `uid` = ?";
            case 3:
                return "UPDATE OR ABORT `note` SET `uid` = ?,`title` = ?,`content` = ?,`folder_id` = ?,`created` = ?,`deleted` = ?,`deleted_at` = ? WHERE `uid` = ?";
            default:
                return "UPDATE OR ABORT `folder` SET `uid` = ?,`name` = ?,`parent_id` = ?,`created` = ?,`icon` = ?,`is_fake` = ? WHERE `uid` = ?";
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
                // Index 7 is the WHERE uid placeholder, filled from the same uid as index 1.
                supportSqlStatement.H(7, FragmentContextUtils.uuidToBytes(authLogEntity.uid));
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
                // Needs owner to be a FileDao; the type goes in as text.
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
                    // A null mediaDuration goes to r(11); otherwise the Integer is widened, e.g.
                    // 120 becomes 120L.
                    supportSqlStatement.G(11, num.intValue());
                }
                supportSqlStatement.G(12, fileEntity.mediaOrientation);
                supportSqlStatement.G(13, fileEntity.deleted ? 1L : 0L);
                Long l = fileEntity.deletedAt;
                if (l == null) {
                    supportSqlStatement.r(14);
                } else {
                    supportSqlStatement.G(14, l);
                }
                // Index 15 is the WHERE placeholder; adding a file column shifts it to 16, and the
                // SQL in d() must change with it.
                supportSqlStatement.H(15, FragmentContextUtils.uuidToBytes(fileEntity.uid));
                return;
            case 3:
                NoteEntity noteEntity = (NoteEntity) obj;
                supportSqlStatement.H(1, FragmentContextUtils.uuidToBytes(noteEntity.uid));
                supportSqlStatement.I(noteEntity.title, 2);
                supportSqlStatement.I(noteEntity.content, 3);
                supportSqlStatement.H(4, FragmentContextUtils.uuidToBytes(noteEntity.folderId));
                supportSqlStatement.G(5, noteEntity.created);
                supportSqlStatement.G(6, noteEntity.deleted ? 1L : 0L);
                if (noteEntity.deletedAt == null) {
                    supportSqlStatement.r(7);
                } else {
                    supportSqlStatement.G(7, noteEntity.deletedAt);
                }
                // Index 8 closes the note update with the WHERE uid.
                supportSqlStatement.H(8, FragmentContextUtils.uuidToBytes(noteEntity.uid));
                return;
            default:
                FolderEntity folderEntity = (FolderEntity) obj;
                supportSqlStatement.H(1, FragmentContextUtils.uuidToBytes(folderEntity.uid));
                supportSqlStatement.I(folderEntity.name, 2);
                UUID uuid = folderEntity.parentId;
                if (uuid == null) {
                    // A null parentId takes the r(3) call instead of uuidToBytes bytes.
                    supportSqlStatement.r(3);
                } else {
                    supportSqlStatement.H(3, FragmentContextUtils.uuidToBytes(uuid));
                }
                supportSqlStatement.G(4, folderEntity.created);
                // The icon text comes from EmojiCodec.iconToString, so the folder kinds need an
                // EmojiCodec owner.
                supportSqlStatement.I(EmojiCodec.iconToString((EmojiCodec) this.owner, folderEntity.icon), 5);
                supportSqlStatement.G(6, folderEntity.isFake ? 1L : 0L);
                // Index 7, after is_fake at 6, is the WHERE uid.
                supportSqlStatement.H(7, FragmentContextUtils.uuidToBytes(folderEntity.uid));
                return;
        }
    }
}
