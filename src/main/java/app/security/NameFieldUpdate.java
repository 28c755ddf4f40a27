/*
 * Two-argument suspend lambda that maps a UserSecSettings to UserSecSettings.copy with the
 * captured name. invoke builds a fresh instance through create, bound to the given settings, and
 * runs it with Unit.
 */
package app.security;

import app.filecopy.UserSecSettings;

import kotlin.jvm.functions.Function2;

import app.media.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NameFieldUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String name;
   public Object receiver;

   public NameFieldUpdate(String name, Continuation completion) {
      super(2, completion);
      this.name = name;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((NameFieldUpdate)this.create((UserSecSettings)settings, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      NameFieldUpdate update = new NameFieldUpdate(this.name, completion);
      update.receiver = receiver;
      return (Continuation)update;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // 503 is 111110111 in binary: of bits 0 to 8, only bit 3 is clear, which is the position of
      // this.name among the nine arguments after the receiver.
      return UserSecSettings.copy((UserSecSettings)this.receiver, null, false, null, this.name, false, 0, null, false, false, 503);
   }
}
