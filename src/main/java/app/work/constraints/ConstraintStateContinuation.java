/*
 * Resume state for ConstraintStateHolder.emit: invokeSuspend stores the result, sets the top bit
 * of label, and calls emit on the owning holder with a null value and this continuation.
 */
package app.work.constraints;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstraintStateContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final ConstraintStateHolder owner;

        public ConstraintStateContinuation(final ConstraintStateHolder owner, final Continuation p1) {
            super(p1);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            this.result = o;
            this.label |= Integer.MIN_VALUE;
            return owner.emit(null, this);
        }
    }
