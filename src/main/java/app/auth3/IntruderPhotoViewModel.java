/*
 * Holds the three dependencies of the intruder-photo screen. The click listener reads
 * sessionManager directly, and LockScreenAction receives the whole view model.
 */
package app.auth3;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.security.SubscriptionManager;
import app.security.SubscriptionStore;
import kotlin.jvm.internal.Intrinsics;

public final class IntruderPhotoViewModel extends ViewModel {

  public final SubscriptionStore securitySettings;
  public final SubscriptionManager sessionManager;
  public final AnalyticsTracker analyticsTracker;

  public IntruderPhotoViewModel(SubscriptionStore securitySettings, SubscriptionManager sessionManager, AnalyticsTracker analyticsTracker) {
    // Each check throws at construction when an argument is null, so the fields are never null
    // afterwards.
    Intrinsics.checkNotNullParameter(securitySettings, "securitySettings");
    Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
    Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
    this.securitySettings = securitySettings;
    this.sessionManager = sessionManager;
    this.analyticsTracker = analyticsTracker;
  }
}
