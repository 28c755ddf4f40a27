package app.binder;

/** Version of the binder protocol the proxies speak. */
public final class ProtocolVersion {
    private ProtocolVersion() {
    }

    public static int value = 0;
}
