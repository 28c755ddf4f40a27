// Bridges com.google.firebase.crashlytics.FirebaseCrashlytics (here a stand-in): a() = getInstance(),
// b(message) = log, c(throwable) = recordException.
package D4;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public final void b(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public final void c(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
