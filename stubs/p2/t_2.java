// Bridges androidx.work.impl.WorkManagerImpl: M(context) = getInstance; N() = the work infos of the app's
// one unique work ("binAutoCleanerWork", the name the shrinker inlined), whose Y.get() waits for them;
// K() = cancelUniqueWork of that name.
package p2;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class t_2 {
    static final String UNIQUE_WORK = "binAutoCleanerWork";

    public final WorkManager workManager;

    private t_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static t_2 M(Context context) {
        return new t_2(WorkManager.getInstance(context));
    }

    public Query N() {
        return new Query(this);
    }

    public void K() {
        workManager.cancelUniqueWork(UNIQUE_WORK);
    }

    /** A work-info query: Y is its result. */
    public static final class Query {
        public final Result Y;

        Query(t_2 manager) {
            this.Y = new Result(manager);
        }
    }

    /** The query's result, each entry an o2.F_2; get() blocks until WorkManager answers. */
    public static final class Result {
        private final t_2 manager;

        Result(t_2 manager) {
            this.manager = manager;
        }

        public Object get() {
            try {
                List<WorkInfo> infos = manager.workManager.getWorkInfosForUniqueWork(UNIQUE_WORK).get();
                List<o2.F_2> result = new ArrayList<>();
                for (WorkInfo info : infos) {
                    result.add(new o2.F_2(info));
                }
                return result;
            } catch (ExecutionException e) {
                throw new RuntimeException(e.getCause());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            }
        }
    }
}
