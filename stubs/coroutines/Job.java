// Bridges kotlinx.coroutines.Job (the handle the app keeps of a launched coroutine; see O6.m0_2).
package coroutines;

import java.util.concurrent.CancellationException;

public interface Job {
    void cancel(CancellationException cause);
}
