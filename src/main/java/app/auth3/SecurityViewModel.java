/*
 * Holds the security settings store, the app settings DataStore and the analytics tracker. The
 * constructor checks each one and throws on null, so the fields are never null.
 */
package app.auth3;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import androidx.datastore.core.DataStore;
import app.filecopy.AppSettings;
import app.security.SubscriptionStore;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityViewModel extends ViewModel {

  public final SubscriptionStore securitySettings;
  public final DataStore<AppSettings> appSettings;
  public final AnalyticsTracker analyticsTracker;

  public SecurityViewModel(SubscriptionStore securitySettings, DataStore<AppSettings> appSettings, AnalyticsTracker analyticsTracker) {
    Intrinsics.checkNotNullParameter(securitySettings, "securitySettings");
    Intrinsics.checkNotNullParameter(appSettings, "appSettings");
    Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
    this.securitySettings = securitySettings;
    this.appSettings = appSettings;
    this.analyticsTracker = analyticsTracker;
  }
}
