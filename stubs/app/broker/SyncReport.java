// Bridges com.google.android.gms.common.internal.Preconditions (play-services-basement): checkNotNull, checkNotEmpty.
package app.broker;

public final class SyncReport {
    private SyncReport() {
    }

    public static <T> T checkNotNull(T value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }
}
