/*
 * Two-argument suspend lambda that maps a UserSecSettings to UserSecSettings.copy with the
 * captured count, which may be null. invoke builds a fresh instance through create, bound to the
 * given settings, and runs it with Unit.
 */
package app.security;

import app.filecopy.UserSecSettings;

import kotlin.jvm.functions.Function2;

import app.media.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IntegerFieldUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Integer count;
   public Object receiver;

   public IntegerFieldUpdate(Integer count, Continuation completion) {
      super(2, completion);
      this.count = count;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((IntegerFieldUpdate)this.create((UserSecSettings)settings, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      IntegerFieldUpdate update = new IntegerFieldUpdate(this.count, completion);
      update.receiver = receiver;
      return (Continuation)update;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // 447 is 110111111 in binary: of bits 0 to 8, only bit 6 is clear, which is the position of
      // this.count among the nine arguments after the receiver.
      return UserSecSettings.copy((UserSecSettings)this.receiver, null, false, null, null, false, 0, this.count, false, false, 447);
   }
}
