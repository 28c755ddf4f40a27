package app.clock;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** Shim: play-services-basement's Clock (the DefaultClock) that token expiry is measured against. */
public final class ClockSource implements Clock {
    private final Clock clock = DefaultClock.getInstance();

    @Override
    public long currentTimeMillis() {
        return clock.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return clock.elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return clock.nanoTime();
    }

    @Override
    public long currentThreadTimeMillis() {
        return clock.currentThreadTimeMillis();
    }
}
