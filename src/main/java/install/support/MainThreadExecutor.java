/*
 * Holds a TaskExecutor in its executor field. INSTANCE is the shared copy, created at class load
 * from TaskExecutor(17) and the main looper.
 */
package install.support;

import app.broker.TaskExecutor;

import android.os.Looper;

public final class MainThreadExecutor  {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor(new TaskExecutor(17), Looper.getMainLooper());

    public MainThreadExecutor(TaskExecutor taskExecutor, Looper looper) {
        this.executor = taskExecutor;
    }
    public final TaskExecutor executor;
}
