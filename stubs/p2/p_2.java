// Bridges androidx.work.impl.WorkContinuationImpl(workManager, uniqueName, existingWorkPolicy, requests) for
// unique periodic work: X() = enqueue (enqueueUniquePeriodicWork with the policy of that ordinal: 0 REPLACE,
// 1 KEEP, 2 UPDATE).
package p2;

import androidx.work.ExistingPeriodicWorkPolicy;

import java.util.List;

public final class p_2 {
    public final t_2 workManager;
    public final String name;
    public final int policy;
    public final List<o2.D_2> requests;

    public p_2(t_2 workManager, String name, int policy, List<o2.D_2> requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void X() {
        for (o2.D_2 request : requests) {
            workManager.workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.values()[policy], request.request);
        }
    }
}
