package app.broker;

/** A running install session. */
public final class InstallSession {
}
