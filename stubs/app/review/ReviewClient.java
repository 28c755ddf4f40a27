// Bridges Play Review's internal review client (com.google.android.play.core.review.zzi, obfuscated in the
// library): the app's package name, the library's logger, and the connection to the Play Store's review
// service, absent when the Play Store app is not installed. The request itself is made by the real
// ReviewManager (ReviewManagerFactory.create).
package app.review;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.review.ReviewManagerFactory;

public final class ReviewClient {
    public static final ReviewLogger logger = new ReviewLogger("ReviewService");

    public final String packageName;
    public final ReviewService service;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        this.service = isPlayStoreInstalled(context) ? new ReviewService(ReviewManagerFactory.create(context)) : null;
    }

    private static boolean isPlayStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
