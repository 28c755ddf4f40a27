// Bridges kotlinx.coroutines.Job as launch returns it (the library's StandaloneCoroutine), by holding
// it: e(cause) / cancel(cause) cancel it, a() is the Job itself.
package O6;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class m0_2 implements g0_2, coroutines.Job {
    public final Job job;

    public m0_2(Job job) {
        this.job = job;
    }

    @Override
    public void e(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public Job a() {
        return job;
    }

    public boolean isActive() {
        return job.isActive();
    }

    public boolean isCompleted() {
        return job.isCompleted();
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
