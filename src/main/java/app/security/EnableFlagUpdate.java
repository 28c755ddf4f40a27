/*
 * Two-argument suspend lambda that maps a UserSecSettings to UserSecSettings.copy with the
 * captured enabled value. invoke builds a fresh instance through create, bound to the given
 * settings, and runs it with Unit.
 */
package app.security;

import app.filecopy.UserSecSettings;

import kotlin.jvm.functions.Function2;

import app.media.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EnableFlagUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean enabled;
   public Object receiver;

   public EnableFlagUpdate(boolean enabled, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((EnableFlagUpdate)this.create((UserSecSettings)settings, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      EnableFlagUpdate update = new EnableFlagUpdate(this.enabled, completion);
      update.receiver = receiver;
      return (Continuation)update;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // 383 is 101111111 in binary: of bits 0 to 8, only bit 7 is clear, which is the position of
      // this.enabled among the nine arguments after the receiver.
      return UserSecSettings.copy((UserSecSettings)this.receiver, null, false, null, null, false, 0, null, this.enabled, false, 383);
   }
}
