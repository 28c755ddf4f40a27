// Bridges the review request's task (com.google.android.gms.tasks.Task of ReviewInfo, completed through a
// TaskCompletionSource): set its result or failure, and listen for its completion.
package app.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

public final class ReportTask {
    private final TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();

    public void setResult(ReviewInfo info) {
        source.trySetResult(info);
    }

    public void setException(Exception e) {
        source.trySetException(e);
    }

    public Task<ReviewInfo> getTask() {
        return source.getTask();
    }

    public Task<ReviewInfo> addOnCompleteListener(OnCompleteListener<ReviewInfo> listener) {
        return source.getTask().addOnCompleteListener(listener);
    }
}
