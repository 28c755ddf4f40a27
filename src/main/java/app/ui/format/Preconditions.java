/*
 * Splits a millisecond duration into hours, minutes and seconds, then formats it with the
 * context's first locale. The hour field is dropped when the duration is under one hour.
 */
package app.ui.format;

import android.content.Context;

import java.util.Locale;

/**
 * Formats a media duration in milliseconds as m:ss (or h:mm:ss from one hour on).
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static String formatDuration(Context context, long durationMs) {
        // Negative input is clamped to zero and leftover milliseconds are truncated. For example,
        // 3,725,999 ms gives 3725 s, which is 1 h, 2 min and 5 s, so the result is 1:02:05.
        long totalSeconds = Math.max(0L, durationMs) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (hours > 0) {
            return String.format(locale, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(locale, "%d:%02d", minutes, seconds);
    }
}
