/*
 * Resume point for LockoutManager.refreshLockout: resuming stores the result, sets the sign bit of
 * index and calls refreshLockout(false, this) with this same object.
 */
package app.security;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivationContinuation extends ContinuationImpl {
   public LockoutManager manager;
   public int savedValue;
   public final LockoutManager outer;
   public Object result;
   public int index;

   public ActivationContinuation(LockoutManager outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE changes only the sign bit; for example, 1 becomes -2147483647.
      int label = this.index | Integer.MIN_VALUE;
      this.index = label;
      return this.outer.refreshLockout(false, this);
   }
}
