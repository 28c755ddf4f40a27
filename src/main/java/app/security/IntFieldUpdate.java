/*
 * Two-argument suspend lambda that maps a UserSecSettings to UserSecSettings.copy with the
 * captured level. invoke builds a fresh instance through create, bound to the given settings, and
 * runs it with Unit.
 */
package app.security;

import app.filecopy.UserSecSettings;

import kotlin.jvm.functions.Function2;

import app.media.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IntFieldUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int level;
   public Object receiver;

   public IntFieldUpdate(int level, Continuation completion) {
      super(2, completion);
      this.level = level;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((IntFieldUpdate)this.create((UserSecSettings)settings, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      IntFieldUpdate update = new IntFieldUpdate(this.level, completion);
      update.receiver = receiver;
      return (Continuation)update;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // 479 is 111011111 in binary: of bits 0 to 8, only bit 5 is clear, which is the position of
      // this.level among the nine arguments after the receiver.
      return UserSecSettings.copy((UserSecSettings)this.receiver, null, false, null, null, false, this.level, null, false, false, 479);
   }
}
