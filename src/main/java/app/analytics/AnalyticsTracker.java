package app.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's Firebase Analytics wrapper (one singleton, DI case 1). Screens log their name with
 * {@link #trackScreen}; the purchase screens also keep the {@link #source} that opened them and the
 * chosen {@link #productId}, and send how many days the app has been installed.
 */
public final class AnalyticsTracker {

    public final Context context;
    /** Where the purchase screen was opened from (e.g. "DashboardBanner"); set by that screen. */
    public String source = "";
    /** The product last chosen on the purchase screen. */
    public String productId;
    /** Whole days since the app was first installed. */
    public final Lazy<Long> daysInstalled;

    public AnalyticsTracker(Context context) {
        this.context = context;
        this.daysInstalled = LazyKt.lazy(this::readDaysInstalled);
    }

    public FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(context);
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return getAnalytics();
    }

    /** Logs that a screen was shown. */
    public void trackScreen(String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenName);
        getAnalytics().logEvent("screen_view", params);
    }

    public void track(String screenName) {
        trackScreen(screenName);
    }

    public void logScreen(String screenName) {
        trackScreen(screenName);
    }

    public void logScreenView(String screenName) {
        trackScreen(screenName);
    }

    /** Logs a plain event with the purchase context known so far. */
    public void logEvent(String name) {
        Bundle params = new Bundle();
        if (source != null) {
            params.putString("source", source);
        }
        if (productId != null) {
            params.putString("product_id", productId);
        }
        getAnalytics().logEvent(name, params);
    }

    private Long readDaysInstalled() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long installedFor = System.currentTimeMillis() - info.firstInstallTime;
            return Math.max(0L, TimeUnit.MILLISECONDS.toDays(installedFor));
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
