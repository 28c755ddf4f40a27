// Bridges Play Review's request runnable (internal, obfuscated in the library): when run, asks the
// service for a review flow and completes the callback's task with the ReviewInfo or the failure.
package app.review;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewTaskRunnable implements Runnable {
    public final ReviewService service;
    public final ReportCallbackType callback;
    public final ReportCallbackType errorCallback;
    public final ReviewCompleteListener listener;

    public ReviewTaskRunnable(ReviewService service, ReportCallbackType callback, ReportCallbackType errorCallback, ReviewCompleteListener listener) {
        this.service = service;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.listener = listener;
    }

    @Override
    public void run() {
        service.manager.requestReviewFlow().addOnCompleteListener(result -> {
            if (result.isSuccessful()) {
                callback.task.setResult((ReviewInfo) result.getResult());
            } else {
                errorCallback.task.setException(result.getException());
            }
        });
    }
}
