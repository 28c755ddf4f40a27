// Bridges Play Core's logger (internal, obfuscated in the library): tag-prefixed messages under the
// "PlayCore" log tag, written only when that tag is loggable at the level.
package app.review;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class ReviewLogger {
    public final String tag;

    public ReviewLogger(String tag) {
        this.tag = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag;
    }

    public void d(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", formatMessage(tag, format, args));
        }
    }

    public static String formatMessage(String tag, String format, Object[] args) {
        String message = format;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                message = format + " [" + java.util.Arrays.toString(args) + "]";
            }
        }
        return tag + " : " + message;
    }
}
