/*
 * Two-argument suspend lambda that maps a UserSecSettings to UserSecSettings.copy with the
 * captured title. invoke builds a fresh instance through create, bound to the given settings, and
 * runs it with Unit.
 */
package app.security;

import app.filecopy.UserSecSettings;

import kotlin.jvm.functions.Function2;

import app.media.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TitleFieldUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String title;
   public Object receiver;

   public TitleFieldUpdate(String title, Continuation completion) {
      super(2, completion);
      this.title = title;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((TitleFieldUpdate)this.create((UserSecSettings)settings, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      TitleFieldUpdate update = new TitleFieldUpdate(this.title, completion);
      update.receiver = receiver;
      return (Continuation)update;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // 510 is 111111110 in binary: of bits 0 to 8, only bit 0 is clear, which is the position of
      // this.title among the nine arguments after the receiver.
      return UserSecSettings.copy((UserSecSettings)this.receiver, this.title, false, null, null, false, 0, null, false, false, 510);
   }
}
