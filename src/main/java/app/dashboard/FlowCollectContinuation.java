/*
 * Continuation that stores the resumed result and calls collect again on the held
 * ConstraintStateHolder, passing itself along with that call.
 */
package app.dashboard;

import app.work.constraints.ConstraintStateHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    
    /**
     * Holds the value most recently handed to invokeSuspend.
     */
    public Object result;
    /**
     * Position in the suspended call; its sign bit is set on each resume.
     */
    public int label;
    public final ConstraintStateHolder flow;
    
    public FlowCollectContinuation(final ConstraintStateHolder flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit tells the suspended call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
