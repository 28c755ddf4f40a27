// Bridges kotlinx.coroutines.Job (the handle the app keeps of a launched coroutine): e(cause) = cancel.
package O6;

import java.util.concurrent.CancellationException;

public interface g0_2 {
    void e(CancellationException cause);

    /** The library's Job itself. */
    kotlinx.coroutines.Job a();
}
