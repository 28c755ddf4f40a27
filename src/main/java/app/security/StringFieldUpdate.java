/*
 * Two-argument suspend lambda that maps a UserSecSettings to UserSecSettings.copy with the
 * captured label. invoke builds a fresh instance through create, bound to the given settings, and
 * runs it with Unit.
 */
package app.security;

import app.filecopy.UserSecSettings;

import kotlin.jvm.functions.Function2;

import app.media.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StringFieldUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String label;
   public Object receiver;

   public StringFieldUpdate(String label, Continuation completion) {
      super(2, completion);
      this.label = label;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((StringFieldUpdate)this.create((UserSecSettings)settings, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      StringFieldUpdate update = new StringFieldUpdate(this.label, completion);
      update.receiver = receiver;
      return (Continuation)update;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // 507 is 111111011 in binary: of bits 0 to 8, only bit 2 is clear, which is the position of
      // this.label among the nine arguments after the receiver.
      return UserSecSettings.copy((UserSecSettings)this.receiver, null, false, this.label, null, false, 0, null, false, false, 507);
   }
}
