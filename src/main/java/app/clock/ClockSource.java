package app.clock;

/** The clock token expiry is measured against (the current time in ms). */
public final class ClockSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
