// Bridges Play Review's connection to the Play Store review service (internal, obfuscated in the library):
// the handler its requests are posted to, and the real ReviewManager that makes them.
package app.review;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewManager;

public final class ReviewService {
    public final ReviewManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewService(ReviewManager manager) {
        this.manager = manager;
    }

    public Handler getHandler() {
        return handler;
    }
}
