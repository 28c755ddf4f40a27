// Bridges com.google.firebase.crashlytics.FirebaseCrashlytics (breadcrumb log and non-fatal reports).
package app.crashreporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashLog {
    private static final CrashLog INSTANCE = new CrashLog();

    private CrashLog() {
    }

    public static CrashLog getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
