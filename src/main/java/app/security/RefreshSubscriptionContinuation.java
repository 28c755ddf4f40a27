/*
 * Coroutine body that restarts a SubscriptionManager's refresh: run in a CoroutineScope, it
 * cancels the manager's current refreshJob if there is one, launches BrokerCallback(manager, null)
 * in that scope and stores the new Job back on the manager. invoke creates a fresh instance bound
 * to the scope and runs it once with Unit.
 */
package app.security;

import kotlin.jvm.functions.Function2;

import app.coroutines.CoroutineBuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.media.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshSubscriptionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final SubscriptionManager manager;

   public RefreshSubscriptionContinuation(SubscriptionManager manager, Continuation completion) {
      super(2, completion);
      this.manager = manager;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      RefreshSubscriptionContinuation continuation = (RefreshSubscriptionContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The value returned by invokeSuspend is dropped, and Unit is returned in its place.
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      RefreshSubscriptionContinuation continuation = new RefreshSubscriptionContinuation(this.manager, completion);
      continuation.scope = scope;
      return (Continuation)continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      SubscriptionManager subscriptionManager = this.manager;
      Job previousJob = subscriptionManager.refreshJob;
      // The job is null on the first run; on later runs the old job is sent a cancel before being
      // replaced, so two quick calls leave the second job in refreshJob and the first one
      // cancelled.
      if (previousJob != null) {
         previousJob.cancel(null);
      }

      Job newJob = CoroutineBuildersKt.launch$default(coroutineScope, null, 0, new BrokerCallback(subscriptionManager, null), 3);
      subscriptionManager.refreshJob = newJob;
      return Unit.INSTANCE;
   }
}
