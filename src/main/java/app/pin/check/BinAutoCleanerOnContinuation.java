/*
 * Gives a two-argument suspend function that takes an OtherSettings value and returns
 * OtherSettings.withFlag of it with true, mirroring the Off variant that passes false. Each invoke
 * call gets its own instance from create, so the stored value is never shared between calls.
 */
package app.pin.check;

import app.filecopy.OtherSettings;
import app.media.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BinAutoCleanerOnContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object result;

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((BinAutoCleanerOnContinuation) create((OtherSettings) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    BinAutoCleanerOnContinuation binAutoCleanerContinuation = new BinAutoCleanerOnContinuation(2, continuation);
    binAutoCleanerContinuation.result = value;
    return binAutoCleanerContinuation;
  }

  @Override
  public final Object invokeSuspend(Object resumeResult) {
    // The resume value goes to CoroutineUtils.throwOnFailure before result is read; invoke always
    // passes Unit here.
    CoroutineUtils.throwOnFailure(resumeResult);
    return OtherSettings.withFlag((OtherSettings) this.result, true);
  }

  public BinAutoCleanerOnContinuation(int i, Continuation continuation) {
    super(i, continuation);
  }
}
