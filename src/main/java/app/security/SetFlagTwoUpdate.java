/*
 * Two-argument suspend lambda that maps a UserSecSettings to UserSecSettings.copy with the
 * captured flagTwo. invoke builds a fresh instance through create, bound to the given settings,
 * and runs it with Unit.
 */
package app.security;

import app.filecopy.UserSecSettings;

import kotlin.jvm.functions.Function2;

import app.media.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetFlagTwoUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean flagTwo;
   public Object receiver;

   public SetFlagTwoUpdate(boolean flagTwo, Continuation completion) {
      super(2, completion);
      this.flagTwo = flagTwo;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((SetFlagTwoUpdate)this.create((UserSecSettings)settings, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      SetFlagTwoUpdate update = new SetFlagTwoUpdate(this.flagTwo, completion);
      update.receiver = receiver;
      return (Continuation)update;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // 495 is 111101111 in binary: of bits 0 to 8, only bit 4 is clear, which is the position of
      // this.flagTwo among the nine arguments after the receiver.
      return UserSecSettings.copy((UserSecSettings)this.receiver, null, false, null, null, this.flagTwo, 0, null, false, false, 495);
   }
}
