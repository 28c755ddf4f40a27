package app.review;

import androidx.fragment.app.Fragment;

import app.ui.PhotoCaptureCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * The dashboard's in-app review step (DashboardStateCollector kind 3, listener kind 10): once the
 * review flow is granted, Play's review sheet is shown over the fragment's activity. A failed request
 * shows nothing; the prompt is not asked again until the view model offers it.
 */
public final class ReviewCompleteCallback implements OnCompleteListener<ReviewInfo> {
    public final PhotoCaptureCallback reviewManager;
    public final int kind;
    public final Fragment fragment;

    public ReviewCompleteCallback(PhotoCaptureCallback reviewManager, int kind, Fragment fragment) {
        this.reviewManager = reviewManager;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (!task.isSuccessful() || !fragment.isAdded()) {
            return;
        }
        ReviewService service = ((ReviewClient) reviewManager.delegate).service;
        if (service != null) {
            service.manager.launchReviewFlow(fragment.requireActivity(), task.getResult());
        }
    }
}
