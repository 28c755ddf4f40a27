package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Shim: play-services-tasks' TaskCompletionSource under the name the code uses. setError is setException;
 * task.complete(result) sets the result once (the library's own task field is private).
 */
public final class ResultSource extends TaskCompletionSource<Object> {
    public final Completion task = new Completion();

    public void setError(Exception e) {
        setException(e);
    }

    public final class Completion {
        public boolean complete(Object result) {
            return trySetResult(result);
        }
    }
}
