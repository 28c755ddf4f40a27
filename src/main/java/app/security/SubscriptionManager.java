package app.security;

import timeutil.Duration;

import time.DurationConstants;
import time.DurationUnit;

import coroutines.Job;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlowFactory;

public final class SubscriptionManager {
   /**
    * This holds 30 seconds as an encoded Duration long.
    */
   public static final long timeout;
   public final MutableStateFlow activeState;
   public final ReadOnlyStateFlow activeFlow;
   public boolean isRefreshing;
   public Job refreshJob;
   public SubscriptionState state;

   public SubscriptionManager() {
      MutableStateFlow stateFlow = StateFlowFactory.create(Boolean.FALSE);
      this.activeState = stateFlow;
      // activeFlow exposes activeState as read-only, and it starts as false.
      this.activeFlow = new ReadOnlyStateFlow(stateFlow);
      this.state = SubscriptionState.INACTIVE;
   }

   static {
      // Read only for its class-initialization side effect
      int durationInit = DurationConstants.initMarker;
      timeout = Duration.toDuration(30, DurationUnit.SECONDS);
   }
}
