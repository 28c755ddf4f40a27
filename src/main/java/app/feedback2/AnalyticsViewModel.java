package app.feedback2;

import androidx.lifecycle.Z_2;

import app.analytics.AnalyticsTracker;
import runtime.Intrinsics;

/**
 * Holds only the analytics tracker, which must not be null.
 */
public final class AnalyticsViewModel extends Z_2 {
    public final AnalyticsTracker analytics;

    public AnalyticsViewModel(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analytics = analyticsTracker;
    }
}
