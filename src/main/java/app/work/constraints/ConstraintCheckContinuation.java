/*
 * Keeps the suspended state of ConstraintTrackingWorker.d. On resume, invokeSuspend saves the
 * incoming result, sets the top bit of label, and calls d again with this continuation and null
 * for the other three arguments.
 */
package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstraintCheckContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final ConstraintTrackingWorker worker;

        public ConstraintCheckContinuation(final ConstraintTrackingWorker worker, final Continuation p1) {
            super(p1);
            this.worker = worker;
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            this.result = o;
            this.label |= Integer.MIN_VALUE;
            return ConstraintTrackingWorker.d(worker, null, null, null, this);
        }
    }
