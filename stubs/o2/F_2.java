// Bridges androidx.work.WorkInfo: l_3 = the ordinal of its state (0 ENQUEUED, 1 RUNNING, 2 SUCCEEDED,
// 3 FAILED, 4 BLOCKED, 5 CANCELLED); info = the library's WorkInfo.
package o2;

import androidx.work.WorkInfo;

public final class F_2 {
    public final WorkInfo info;
    public final int l_3;

    public F_2(WorkInfo info) {
        this.info = info;
        this.l_3 = info.getState().ordinal();
    }
}
