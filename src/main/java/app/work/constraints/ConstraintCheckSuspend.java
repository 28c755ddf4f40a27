/*
 * Resume state for ConstraintsHelper.checkConstraints: invokeSuspend saves the result, sets the
 * top bit of label, and then re-enters checkConstraints with two nulls and this continuation.
 */
package app.work.constraints;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstraintCheckSuspend extends ContinuationImpl {
    public int label;
    public Object result;

    public ConstraintCheckSuspend(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ConstraintsHelper.checkConstraints(null, null, this);
    }
}
