package app.feedback2;

/** The last send failed; the form can send again. */
public final class Ready implements SyncReport {
    public static final Ready INSTANCE = new Ready();

    private Ready() {
    }

    @Override
    public String toString() {
        return "Ready";
    }
}
