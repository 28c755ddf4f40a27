/*
 * Holds the settings screen's flows and dependencies: uiStateFlow starts as UiState(false, false),
 * actionFlow starts as UnitValue and is wrapped by actions, and lazyFlow comes from a TaskRunner
 * built with this view model. events and viewEvent refer to the same objects as actions and
 * lazyFlow.
 */
package app.pin.check;

import androidx.lifecycle.ViewModel;

import R6.Q_2;
import R6.W_2;
import R6.j0_2;

import app.analytics.AnalyticsTracker;
import app.crash.storage.PurchaseManager;
import app.feedback.TaskRunner;
import androidx.datastore.core.DataStore;
import app.filecopy.OtherSettings;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends ViewModel {
  public final Q_2 actions;
  public final j0_2 actionFlow;
  public final PurchaseManager billing;
  public final AnalyticsTracker analyticsTracker;
  public final DataStore<OtherSettings> dataStore;
  /** The fragment's names for lazyFlow and actions. */
  public final q6.j_2 viewEvent;
  public final Q_2 events;
  public final q6.j_2 lazyFlow;
  public final j0_2 uiStateFlow;

  public SettingsViewModel(DataStore<OtherSettings> dataStore, PurchaseManager purchaseManager, AnalyticsTracker analyticsTracker) {
    Intrinsics.checkNotNullParameter(dataStore, "dataStore");
    Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
    this.dataStore = dataStore;
    this.billing = purchaseManager;
    this.analyticsTracker = analyticsTracker;
    // When this state reaches OtherSettingsStateCollector kind 0, UiState(false, false) shows the
    // promo text and leaves the switch unchecked.
    this.uiStateFlow = W_2.b(new UiState(false, false));
    TaskRunner taskRunner = new TaskRunner(14, this);
    this.lazyFlow = new q6.j_2(taskRunner);
    this.actionFlow = W_2.b(UnitValue.INSTANCE);
    this.actions = new Q_2(this.actionFlow);
    this.viewEvent = this.lazyFlow;
    this.events = this.actions;
  }
}
