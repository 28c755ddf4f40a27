/*
 * Holds the bin screen's state in two state flows, each paired with a read-only wrapper for
 * observers. The main state starts at the FileInfo singleton and the events flow starts at null.
 */
package app.feedback2;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlowFactory;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import com.evdalin.hovka.remote.FeedbackRemoteRepository;
import kotlin.jvm.internal.Intrinsics;

public final class BinViewModel extends ViewModel {
    public final FeedbackRemoteRepository dataSource;
    public final AnalyticsTracker analytics;
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow state;
    public final MutableStateFlow mutableEvents;
    public final ReadOnlyStateFlow events;

    public BinViewModel(FeedbackRemoteRepository taggedHolder, AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analyticsTracker");
        this.dataSource = taggedHolder;
        this.analytics = analytics;
        // Collectors of state receive the FileInfo singleton until the first update.
        MutableStateFlow stateFlow = StateFlowFactory.create(FileInfo.INSTANCE);
        this.mutableState = stateFlow;
        this.state = new ReadOnlyStateFlow(stateFlow);
        // The first value a collector sees from events is null until something is posted.
        MutableStateFlow eventsFlow = StateFlowFactory.create(null);
        this.mutableEvents = eventsFlow;
        this.events = new ReadOnlyStateFlow(eventsFlow);
    }
}
