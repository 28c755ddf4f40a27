/*
 * Resume point for LockoutManager.startLockoutTimer: resuming keeps the result, sets the sign bit
 * of index and calls startLockoutTimer(0, this) with this object.
 */
package app.security;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExpiryContinuation extends ContinuationImpl {
   public LockoutManager manager;
   public int savedValue;
   public final LockoutManager outer;
   public Object result;
   public int index;

   public ExpiryContinuation(LockoutManager outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The lower bits of index are kept; only bit 31 is forced on.
      int label = this.index | Integer.MIN_VALUE;
      this.index = label;
      return this.outer.startLockoutTimer(0, this);
   }
}
