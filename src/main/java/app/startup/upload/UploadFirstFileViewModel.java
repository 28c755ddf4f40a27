/*
 * Tracks a PIN that is typed and then confirmed, publishing the current phase through a state
 * flow. Callers fill pinBuffer and confirmationBuffer and then call updateInputState. That call
 * republishes whichever phase is current with the matching buffer's length, and enables submit
 * once the buffer holds at least 4 characters. The flow starts in EnteringPin with nothing typed,
 * and onErrorDialogClosed puts it into EnteringConfirmation with submit off.
 */
package app.startup.upload;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.security.SubscriptionStore;
import androidx.datastore.core.DataStore;
import app.filecopy.AppSettings;
import runtime.flow.ReadOnlyStateFlow;
import runtime.flow.StateFlowFactory;
import runtime.flow.StateFlowImpl;
import kotlin.jvm.internal.Intrinsics;

/** ViewModel ввода PIN-кода и его подтверждения. */
public final class UploadFirstFileViewModel extends ViewModel {

  public final SubscriptionStore securitySettings;
  public final DataStore<AppSettings> appSettings;
  public final AnalyticsTracker analyticsTracker;
  public final StateFlowImpl pinState;
  public final ReadOnlyStateFlow stateFlow;
  /** The read-only state, under the name the setup screen observes. */
  public final ReadOnlyStateFlow state;
  /**
   * Both buffers persist across phase changes, and this class reads only their lengths, never
   * their contents.
   */
  public final StringBuilder pinBuffer = new StringBuilder();
  public final StringBuilder confirmationBuffer = new StringBuilder();

  public UploadFirstFileViewModel(SubscriptionStore securitySettings, DataStore<AppSettings> appSettings, AnalyticsTracker analyticsTracker) {
      Intrinsics.checkNotNullParameter(securitySettings, "securitySettings");
      Intrinsics.checkNotNullParameter(appSettings, "appSettings");
      Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
      this.securitySettings = securitySettings;
      this.appSettings = appSettings;
      this.analyticsTracker = analyticsTracker;
      StateFlowImpl lockState = StateFlowFactory.createMutableState(new EnteringPin(0, false));
      this.pinState = lockState;
      this.stateFlow = new ReadOnlyStateFlow(lockState);
      this.state = this.stateFlow;
  }

  /**
   * The mismatch dialog was closed: back to confirming, with what is left in the confirmation buffer
   * (the mismatch emptied it) and submit off.
   */
  public final void onErrorDialogClosed() {
    this.pinState.updateState(null, new EnteringConfirmation(this.confirmationBuffer.length(), false));
  }

  public final void updateInputState() {
    StateFlowImpl mutableStateFlow = this.pinState;
    if (mutableStateFlow.getValue() instanceof EnteringPin) {
      // For example, 3 typed digits give EnteringPin(3, false) and a 4th gives EnteringPin(4,
      // true); the phase itself never changes here.
      mutableStateFlow.updateState(null, new EnteringPin(this.pinBuffer.length(), this.pinBuffer.length() >= 4));
      return;
    }
    // Any other PinInputState leaves the flow unchanged.
    if (mutableStateFlow.getValue() instanceof EnteringConfirmation) {
      mutableStateFlow.updateState(null, new EnteringConfirmation(this.confirmationBuffer.length(), this.confirmationBuffer.length() >= 4));
    }
  }
}
