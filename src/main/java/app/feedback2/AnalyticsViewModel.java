/*
 * Holds an analytics tracker in a ViewModel so it lives as long as the screen that owns the model,
 * and rejects a null tracker at construction.
 */
package app.feedback2;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsViewModel extends ViewModel {
    public final AnalyticsTracker analytics;

    public AnalyticsViewModel(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analytics = analyticsTracker;
    }
}
