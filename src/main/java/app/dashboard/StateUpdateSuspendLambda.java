/*
 * Two-argument suspend lambda that copies an AppSettings value, passing the long held in source as
 * the third argument of AppSettings.copy. invoke binds the given settings to a fresh instance and
 * runs it at once without suspending.
 */
package app.dashboard;

import app.filecopy.AppSettings;
import app.media.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class StateUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public Object state;
    /**
     * A shared Ref.LongRef that is read only when invokeSuspend runs, so any change to element
     * before that point is the value written into the copy.
     */
    public final Ref.LongRef source;
    
    public StateUpdateSuspendLambda(final Ref.LongRef source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((StateUpdateSuspendLambda) this.create((AppSettings) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object state, final Continuation<?> continuation) {
        // The new instance shares the same source reference, so every instance created from this
        // one reads the same long.
        final StateUpdateSuspendLambda lambda = new StateUpdateSuspendLambda(this.source, continuation);
        lambda.state = state;
        return lambda;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineUtils.throwOnFailure(o);
        return AppSettings.copy((AppSettings) this.state, false, false, this.source.element, false, 0, 27);
    }
}
