// Bridges com.google.android.play.core.review.ReviewException, built from the failure's Status.
package app.review;

import com.google.android.gms.common.api.Status;

public final class ReviewException extends com.google.android.play.core.review.ReviewException {
    public ReviewException(Status status) {
        super(status.getStatusCode());
    }
}
