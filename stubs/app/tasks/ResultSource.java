// Bridges com.google.android.gms.tasks.TaskCompletionSource (play-services-tasks): setError = setException, and
// task.complete(result) = the source's own task taking its result (the library's internal zzw.zzb), i.e. setResult.
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultSource<T> extends TaskCompletionSource<T> {
    public final Completion<T> task = new Completion<>(this);

    public void setError(Exception e) {
        setException(e);
    }

    public static final class Completion<T> {
        private final TaskCompletionSource<T> source;

        Completion(TaskCompletionSource<T> source) {
            this.source = source;
        }

        public void complete(T result) {
            source.setResult(result);
        }
    }
}
