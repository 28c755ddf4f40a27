/*
 * Two-argument suspend lambda that maps a UserSecSettings to UserSecSettings.copy with the
 * captured flagFour. invoke builds a fresh instance through create, bound to the given settings,
 * and runs it with Unit.
 */
package app.security;

import app.filecopy.UserSecSettings;

import kotlin.jvm.functions.Function2;

import app.media.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetFlagFourUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean flagFour;
   public Object receiver;

   public SetFlagFourUpdate(boolean flagFour, Continuation completion) {
      super(2, completion);
      this.flagFour = flagFour;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((SetFlagFourUpdate)this.create((UserSecSettings)settings, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      SetFlagFourUpdate update = new SetFlagFourUpdate(this.flagFour, completion);
      update.receiver = receiver;
      return (Continuation)update;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // 255 is 011111111 in binary: of bits 0 to 8, only bit 8 is clear, which is the position of
      // this.flagFour among the nine arguments after the receiver.
      return UserSecSettings.copy((UserSecSettings)this.receiver, null, false, null, null, false, 0, null, false, this.flagFour, 255);
   }
}
