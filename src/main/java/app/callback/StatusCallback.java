package app.callback;

/** Listens to an install session's status. */
public interface StatusCallback {
    void onStatusChanged(int status);
}
