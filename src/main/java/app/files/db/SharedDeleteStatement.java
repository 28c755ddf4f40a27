/*
 * Holds a fixed set of SQL delete and update statements, and d() returns the one selected by kind.
 * Kinds 0 through 27 each have their own text, and 28 or any other unlisted value returns the
 * worktag delete. Statements with ? expect the caller to supply values in order; kinds 0, 2, 5, 6,
 * 12, 17 and 18 take none.
 */
package app.files.db;

import androidx.room.RoomDatabase;

public final class SharedDeleteStatement extends dbcore.WorkRequestBuilder {
    public final int kind;

    public SharedDeleteStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM auth_log";
            case 1:
                return "DELETE FROM auth_log WHERE uid = ?";
            case 2:
                return "DELETE FROM file";
            case 3:
                // Marks a folder's files deleted without removing them; the NOT deleted test
                // leaves rows that are already deleted with their first deleted_at.
                return "UPDATE file SET deleted = 1, deleted_at = ? WHERE folder_id = ? AND NOT deleted";
            case 4:
                return "DELETE FROM folder WHERE uid = ?";
            case 5:
                return "DELETE FROM folder";
            case 6:
                return "DELETE FROM note";
            case 7:
                return "UPDATE note SET deleted = 1, deleted_at = ? WHERE folder_id = ? AND NOT deleted";
            case 8:
                return "DELETE FROM shopping_item WHERE list_id = ?";
            case 9:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 10:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 11:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 12:
                return "DELETE FROM WorkProgress";
            case 13:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 14:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 15:
                // 9223372036854775807 is Long.MAX_VALUE; the reset applies only when both the id
                // and the stored generation match the two arguments.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 16:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 17:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 18:
                // A row in state 2, 3 or 5 is removed only when no dependency names it as the
                // prerequisite of a work spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 19:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 20:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 21:
                return "DELETE FROM workspec WHERE id=?";
            case 22:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 23:
                // SQLite evaluates every SET expression against the old row, so the CASE sees the
                // state before it becomes 5: a prior state of 1 gives stop_reason 1, and anything
                // else gives -256.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 24:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 25:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 26:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 27:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
