/*
 * A stateless singleton marker, so callers compare against INSTANCE or test its type.
 */
package app.feedback2;

/** The feedback is being sent. */
public final class Progress implements SyncReport {
    public static final Progress INSTANCE = new Progress();

    private Progress() {
    }

    @Override
    public String toString() {
        return "Progress";
    }
}
