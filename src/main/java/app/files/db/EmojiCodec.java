/*
 * Data access for the folder table, run through Room: inserts, batch updates, deletes and a bulk
 * parent move run as write work via CoroutinesRoom.execute, while reads run either once as
 * suspending calls or as Flows that re-query whenever the folder table changes. The write adapters
 * and pooled delete statements are built once in the constructor and reused by every call. Each
 * read acquires a fresh RoomSQLiteQuery, binds it and hands it to FolderQueryCallable with a
 * per-method selector. Two static switches map FolderIcon values to stored names and back,
 * throwing on anything they do not list.
 */
package app.files.db;

import androidx.room.RoomDatabase;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.UUIDUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.vault.entity.FolderEntity;
import app.vault.entity.FolderIcon;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;

public final class EmojiCodec extends FolderDao {

    @NotNull
    public final RoomDatabase context;

    @NotNull
    public final EntityInsertAdapter __insertAdapterOfFolderIcon;

    @NotNull
    public final EntityUpdateAdapter __updateAdapterOfFolderIcon;

    @NotNull
    public final SharedDeleteStatement recent;

    @NotNull
    public final SharedDeleteStatement popular;

    // The names the callables read the database and adapters under.
    public final RoomDatabase database;
    public final EntityInsertAdapter reconcileFolder;
    public final EntityUpdateAdapter reconcileChunk;
    public final SharedDeleteStatement uidStatementPool;
    public final SharedDeleteStatement deleteStatementPool;

    /**
     * Each alias field points at the same object as its earlier field, so both names share one
     * adapter or statement. The integer arguments are passed straight to the adapter and statement
     * constructors and are not examined here.
     */
    public EmojiCodec(@NotNull RoomDatabase context) {
        this.context = context;
        this.__insertAdapterOfFolderIcon = new EntityInsertAdapter(this, context, 2);
        this.__updateAdapterOfFolderIcon = new EntityUpdateAdapter(this, context, 2);
        this.recent = new SharedDeleteStatement(context, 4);
        this.popular = new SharedDeleteStatement(context, 5);
        this.database = context;
        this.reconcileFolder = this.__insertAdapterOfFolderIcon;
        this.reconcileChunk = this.__updateAdapterOfFolderIcon;
        this.uidStatementPool = this.recent;
        this.deleteStatementPool = this.popular;
    }

    /**
     * Delegates to enumToName, so an icon without a case there throws IllegalArgumentException
     * here too.
     */
    public static String iconToString(EmojiCodec dao, FolderIcon icon) {
        return enumToName(dao, icon);
    }

    /**
     * The true flag makes CoroutinesRoom.execute run the work as a write on the database, and
     * inTransaction wraps the single insert in a transaction.
     */
    public final Object insert(FolderEntity folder, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, DaoStatements.inTransaction(this.database, () -> this.reconcileFolder.insert(folder)), continuation);
    }

    /**
     * The whole list goes to the update adapter as one array in one transaction, rather than one
     * call per folder.
     */
    public final Object update(List<FolderEntity> folders, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, DaoStatements.inTransaction(this.database, () -> this.reconcileChunk.handleMultiple(folders.toArray())), continuation);
    }

    /**
     * The uid is handed to the shared delete statement from the pool instead of compiling new SQL
     * on each call.
     */
    public final Object delete(UUID uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, DaoStatements.pooled(this.database, this.uidStatementPool, uid), continuation);
    }

    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // Null is passed because deleting every row needs no bound value.
        return CoroutinesRoom.execute(this.database, true, DaoStatements.pooled(this.database, this.deleteStatementPool, null), continuation);
    }

    /**
     * The statement is compiled per call because its placeholder count depends on the list size
     * and cannot come from a pool.
     */
    public final Object moveFolders(List<UUID> uids, UUID toFolder, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            StringBuilder sql = new StringBuilder("UPDATE folder SET parent_id = ? WHERE uid IN (");
            // For three uids the SQL becomes "UPDATE folder SET parent_id = ? WHERE uid IN
            // (?,?,?)", with four slots in all.
            StringUtil.appendPlaceholders(sql, uids.size());
            sql.append(")");
            SupportSQLiteStatement statement = this.database.compileStatement(sql.toString());
            // A null target stores NULL as the parent, which moves the folders to the root level
            // that observeRootFolders selects with parent_id IS NULL.
            if (toFolder == null) {
                statement.bindNull(1);
            } else {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(toFolder));
            }
            // Index 1 already holds the parent, so uids start at 2; with three uids they fill
            // slots 2, 3 and 4.
            int position = 2;
            for (UUID uid : uids) {
                statement.bindBlob(position++, UUIDUtil.convertUUIDToByte(uid));
            }
            // The transaction opens only after binding. The finally block always ends it, so if
            // executeUpdateDelete throws, setTransactionSuccessful is skipped and the update is
            // not committed.
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    public final Object getFolder(UUID uid, Continuation<? super FolderEntity> continuation) {
        // The uid is bound as the byte form of the UUID, matching how the other methods in this
        // class bind uids.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM folder WHERE uid = ?", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(uid));
        // False marks this as a read outside a transaction, and the CancellationSignal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FolderQueryCallable(this, query, 0), continuation);
    }

    public final Object getFolders(boolean isFake, Continuation<? super List<FolderEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM folder WHERE is_fake = ? ORDER BY created", 1);
        // The boolean is bound as 1 or 0, and ORDER BY created returns folders oldest first.
        query.bindLong(1, isFake ? 1L : 0L);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FolderQueryCallable(this, query, 4), continuation);
    }

    public final Flow<List<FolderEntity>> observeRootFolders(boolean isFake) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM folder WHERE parent_id IS NULL AND is_fake = ? ORDER BY created", 1);
        query.bindLong(1, isFake ? 1L : 0L);
        // Listing "folder" as the observed table makes the Flow run the query again after any
        // change to that table, not only after changes to matching rows.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "folder" }, new FolderQueryCallable(this, query, 1));
    }

    public final Flow<List<FolderEntity>> observe(UUID parentUid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM folder WHERE parent_id = ? ORDER BY created", 1);
        // Unlike moveFolders, no null check is made here; a root-level listing comes from
        // observeRootFolders instead.
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(parentUid));
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "folder" }, new FolderQueryCallable(this, query, 2));
    }

    public final Flow<FolderEntity> observeFolder(UUID uid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM folder WHERE uid = ?", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(uid));
        // The row query runs as a Flow, and the result is passed through FolderDaoKt.firstOrNull
        // before it is returned.
        return FolderDaoKt.firstOrNull(CoroutinesRoom.createFlow(this.database, false, new String[] { "folder" }, new FolderQueryCallable(this, query, 3)));
    }

    /**
     * Each case returns the constant's own name, so the stored text is the same as the enum's
     * name.
     */
    @NotNull
    public static String enumToName(@NotNull EmojiCodec $this, @NotNull FolderIcon _this) {
        switch (_this) {
            case NONE:  {
                return "NONE";
            }
            case GRINNING_FACE:  {
                return "GRINNING_FACE";
            }
            case BEATING_HEART:  {
                return "BEATING_HEART";
            }
            case AVOCADO:  {
                return "AVOCADO";
            }
            case CHERRIES:  {
                return "CHERRIES";
            }
            case EGGPLANT:  {
                return "EGGPLANT";
            }
            case HOT_PEPPER:  {
                return "HOT_PEPPER";
            }
            case CUCUMBER:  {
                return "CUCUMBER";
            }
            case PUMPKIN:  {
                return "PUMPKIN";
            }
            case BROWN_HEART:  {
                return "BROWN_HEART";
            }
            case HEART_SUIT:  {
                return "HEART_SUIT";
            }
            case FACE_SAVORING:  {
                return "FACE_SAVORING";
            }
            case FACE_WITH_TEARS:  {
                return "FACE_WITH_TEARS";
            }
            case ALIEN:  {
                return "ALIEN";
            }
            case BEACH:  {
                return "BEACH";
            }
            case BANANA:  {
                return "BANANA";
            }
            case BASKETBALL:  {
                return "BASKETBALL";
            }
            case BIKINI:  {
                return "BIKINI";
            }
            // A FolderIcon constant with no case above ends up here and throws instead of being
            // written.
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                            + _this);
            }
        }
    }

    @NotNull
    public static FolderIcon nameToEnum(@NotNull EmojiCodec $this, @NotNull String value) {
        switch (value) {
            case "NONE":  {
                return FolderIcon.NONE;
            }
            case "GRINNING_FACE":  {
                return FolderIcon.GRINNING_FACE;
            }
            case "BEATING_HEART":  {
                return FolderIcon.BEATING_HEART;
            }
            case "AVOCADO":  {
                return FolderIcon.AVOCADO;
            }
            case "CHERRIES":  {
                return FolderIcon.CHERRIES;
            }
            case "EGGPLANT":  {
                return FolderIcon.EGGPLANT;
            }
            case "HOT_PEPPER":  {
                return FolderIcon.HOT_PEPPER;
            }
            case "CUCUMBER":  {
                return FolderIcon.CUCUMBER;
            }
            case "PUMPKIN":  {
                return FolderIcon.PUMPKIN;
            }
            case "BROWN_HEART":  {
                return FolderIcon.BROWN_HEART;
            }
            case "HEART_SUIT":  {
                return FolderIcon.HEART_SUIT;
            }
            case "FACE_SAVORING":  {
                return FolderIcon.FACE_SAVORING;
            }
            case "FACE_WITH_TEARS":  {
                return FolderIcon.FACE_WITH_TEARS;
            }
            case "ALIEN":  {
                return FolderIcon.ALIEN;
            }
            case "BEACH":  {
                return FolderIcon.BEACH;
            }
            case "BANANA":  {
                return FolderIcon.BANANA;
            }
            case "BASKETBALL":  {
                return FolderIcon.BASKETBALL;
            }
            case "BIKINI":  {
                return FolderIcon.BIKINI;
            }
            // Any stored text that no case above matches throws IllegalArgumentException, and the
            // message includes the bad value.
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
        }
    }
}
