/*
 * Two-argument suspend lambda that copies an AppSettings value with 0L as the third argument and
 * true as the fourth, ending with 23 where the timestamp lambdas pass 27. invoke binds the
 * settings to a fresh instance and runs it right away.
 */
package app.dashboard;

import app.filecopy.AppSettings;
import app.media.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ZeroTimeUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public Object state;
    
    public ZeroTimeUpdateSuspendLambda(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ZeroTimeUpdateSuspendLambda) this.create((AppSettings) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object state, final Continuation<?> continuation) {
        final ZeroTimeUpdateSuspendLambda lambda = new ZeroTimeUpdateSuspendLambda(2, continuation);
        lambda.state = state;
        return lambda;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows a failure result passed in, before any copy is made.
        CoroutineUtils.throwOnFailure(o);
        return AppSettings.copy((AppSettings) this.state, false, false, 0L, true, 0, 23);
    }
}
