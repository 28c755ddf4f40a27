/*
 * Two-argument suspend lambda that copies an AppSettings value, passing the current wall-clock
 * time in milliseconds as the third argument of AppSettings.copy. invoke binds the settings to a
 * fresh instance and runs it straight away without suspending.
 */
package app.dashboard;

import app.filecopy.AppSettings;
import app.media.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TimestampUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public Object state;
    
    public TimestampUpdateSuspendLambda(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((TimestampUpdateSuspendLambda) this.create((AppSettings) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object state, final Continuation<?> continuation) {
        final TimestampUpdateSuspendLambda lambda = new TimestampUpdateSuspendLambda(2, continuation);
        lambda.state = state;
        return lambda;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineUtils.throwOnFailure(o);
        // The time is taken when invokeSuspend runs rather than when the lambda was created, so
        // each run stamps its own moment.
        return AppSettings.copy((AppSettings) this.state, false, false, System.currentTimeMillis(), false, 0, 27);
    }
}
