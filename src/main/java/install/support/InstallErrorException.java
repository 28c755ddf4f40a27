/*
 * InstallStatusException built either from a bare error code or from a ready Status. The code form
 * makes a Status whose message names the code and, when it is known, its description.
 */
package install.support;

import app.errors.InstallErrorCodes;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

public final class InstallErrorException extends InstallStatusException {
    public InstallErrorException(int i) {
        super(new Status(i, messageFor(i), null));
        // Zero is rejected, but only after the superclass has already been built with it.
        if (i == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    public InstallErrorException(Status status) {
        super(status);
    }

    private static String messageFor(int i) {
        Locale defaultLocale = Locale.getDefault();
        Integer valueOf = Integer.valueOf(i);
        HashMap messages = InstallErrorCodes.messages;
        Integer valueOf2 = Integer.valueOf(i);
        // The description and a reference link are added only when both messages and anchors
        // contain the code. Otherwise the text ends right after the colon and space.
        return String.format(defaultLocale, "Install Error(%d): %s", valueOf, messages.containsKey(valueOf2) && InstallErrorCodes.anchors.containsKey(valueOf2) ? ((String) messages.get(valueOf2)) + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#" + ((String) InstallErrorCodes.anchors.get(valueOf2)) + ")" : "");
    }
}
