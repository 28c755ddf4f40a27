/*
 * Resume point for LockoutManager.emitAndClearLockout: resuming keeps the result, sets the sign
 * bit of index and calls the static emitAndClearLockout with the outer manager, null and this
 * object.
 */
package app.security;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectContinuation extends ContinuationImpl {
   public Object result;
   public LockoutManager manager;
   public int index;
   public final LockoutManager outer;
   public FlowCollector flow;

   public StateCollectContinuation(LockoutManager outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting bit 31 leaves the low bits of index unchanged; for example, 2 becomes -2147483646.
      int label = this.index | Integer.MIN_VALUE;
      this.index = label;
      return LockoutManager.emitAndClearLockout(this.outer, null, this);
   }
}
