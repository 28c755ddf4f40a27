// Bridges Play Review's error tables (com.google.android.play.core.review.model.zza): the message and the
// ReviewErrorCode constant name of each error code.
package app.review;

import java.util.HashMap;

public final class ReviewErrorMessages {
    public static final HashMap messages = new HashMap();
    public static final HashMap codeNames = new HashMap();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        messages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        codeNames.put(-1, "PLAY_STORE_NOT_FOUND");
        codeNames.put(-2, "INVALID_REQUEST");
        codeNames.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrorMessages() {
    }
}
