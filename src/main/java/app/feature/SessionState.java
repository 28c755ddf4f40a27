package app.feature;

/** The outcome a completion listener is told about (a connection result). */
public final class SessionState {
    public final int statusCode;

    public SessionState(int statusCode) {
        this.statusCode = statusCode;
    }
}
