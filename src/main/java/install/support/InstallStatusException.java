/*
 * Exception carrying a Status, whose message is the status code, a colon, a space and the status
 * text. A null text leaves the part after the colon empty.
 */
package install.support;

import com.google.android.gms.common.api.Status;

public class InstallStatusException extends Exception {
    public final Status status;

    public InstallStatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
