/*
 * Two-argument suspend lambda that maps a UserSecSettings to UserSecSettings.copy with the
 * captured flagThree. invoke builds a fresh instance through create, bound to the given settings,
 * and runs it with Unit.
 */
package app.security;

import app.filecopy.UserSecSettings;

import kotlin.jvm.functions.Function2;

import app.media.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetFlagThreeUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean flagThree;
   public Object receiver;

   public SetFlagThreeUpdate(boolean flagThree, Continuation completion) {
      super(2, completion);
      this.flagThree = flagThree;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((SetFlagThreeUpdate)this.create((UserSecSettings)settings, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      SetFlagThreeUpdate update = new SetFlagThreeUpdate(this.flagThree, completion);
      update.receiver = receiver;
      return (Continuation)update;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // 509 is 111111101 in binary: of bits 0 to 8, only bit 1 is clear, which is the position of
      // this.flagThree among the nine arguments after the receiver.
      return UserSecSettings.copy((UserSecSettings)this.receiver, null, this.flagThree, null, null, false, 0, null, false, false, 509);
   }
}
