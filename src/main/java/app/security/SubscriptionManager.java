/*
 * Holds subscription status: a Boolean state flow that starts at false, exposed through
 * activeFlow, which wraps the same flow; an enum state that starts at INACTIVE; an isRefreshing
 * flag; and the refresh Job that RefreshSubscriptionContinuation cancels and replaces.
 */
package app.security;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlowFactory;

public final class SubscriptionManager extends SessionAccess {
   /**
    * This holds 30 seconds in milliseconds, as awaitExpiry passes it to delay.
    */
   public static final long timeout;
   public final MutableStateFlow<Boolean> activeState;
   public final ReadOnlyStateFlow<Boolean> activeFlow;
   public boolean isRefreshing;
   public Job refreshJob;
   public SubscriptionState state;

   public SubscriptionManager() {
      MutableStateFlow<Boolean> stateFlow = StateFlowFactory.create(Boolean.FALSE);
      this.activeState = stateFlow;
      this.activeFlow = new ReadOnlyStateFlow<>(stateFlow);
      this.state = SubscriptionState.INACTIVE;
   }

   static {
      timeout = TimeUnit.SECONDS.toMillis(30);
   }
}
