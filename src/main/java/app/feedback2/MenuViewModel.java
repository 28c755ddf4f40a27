/*
 * Backs the menu screen by holding subscription, purchase and analytics services and a mutable
 * flow of UiState. A lazily created value, built by a TaskRunner bound to this model, exposes that
 * state.
 */
package app.feedback2;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.crash.storage.PurchaseManager;
import app.feedback.TaskRunner;
import app.security.SubscriptionManager;
import core.LazyValue;
import kotlin.jvm.internal.Intrinsics;

public final class MenuViewModel extends ViewModel {
    public final SubscriptionManager sessionManager;
    public final PurchaseManager preferences;
    public final AnalyticsTracker analytics;
    public final MutableStateFlow mutableUiState;
    public final LazyValue uiState;

    public MenuViewModel(SubscriptionManager subscriptionManager, PurchaseManager purchaseManager, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(subscriptionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.sessionManager = subscriptionManager;
        this.preferences = purchaseManager;
        this.analytics = analyticsTracker;
        // All three menu options start hidden until the flow is updated.
        this.mutableUiState = StateFlowFactory.create(new UiState(false, false, false));
        // TaskRunner code 11 with this view model is wrapped in a LazyValue instead of being run
        // in the constructor.
        this.uiState = new LazyValue(new TaskRunner(11, this));
    }
}
