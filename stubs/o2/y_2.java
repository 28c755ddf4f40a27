// Bridges androidx.work.PeriodicWorkRequest.Builder(workerClass, ...): the interval and flex of its work
// spec (x2.n_2 h and i, in ms) are set by the caller; b() builds the PeriodicWorkRequest (o2.D_2).
package o2;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public final class y_2 extends Y1.v_2 {
    public final Class<? extends ListenableWorker> workerClass;

    /** kind is the shrinker's merged-builder selector (1 = periodic). */
    public y_2(int kind, Class<? extends ListenableWorker> workerClass) {
        super(new x2.n_2(workerClass.getName()));
        this.workerClass = workerClass;
    }

    @Override
    public Object b() {
        return new D_2(new PeriodicWorkRequest.Builder(workerClass, b.h, TimeUnit.MILLISECONDS, b.i, TimeUnit.MILLISECONDS).build());
    }
}
