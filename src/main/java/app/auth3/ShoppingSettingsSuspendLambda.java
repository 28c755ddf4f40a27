/*
 * Two-argument suspend lambda that maps one AppSettings value to a modified copy. invoke builds a
 * fresh instance through create, which stores the argument in state, and then runs invokeSuspend
 * at once. invokeSuspend returns the result of AppSettings.copy with fixed arguments and never
 * suspends.
 */
package app.auth3;

import app.filecopy.AppSettings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShoppingSettingsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object state;

  public ShoppingSettingsSuspendLambda(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    AppSettings settings = (AppSettings) this.state;
    return AppSettings.copy(settings, false, true, 0L, false, 0, 29);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    ShoppingSettingsSuspendLambda suspendLambda = new ShoppingSettingsSuspendLambda(2, continuation);
    suspendLambda.state = obj;
    return suspendLambda;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ShoppingSettingsSuspendLambda) create((AppSettings) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }
}
