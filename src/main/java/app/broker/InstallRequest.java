package app.broker;

/** A request to install feature modules. */
public final class InstallRequest {
}
