/*
 * Resume state for ConstraintTrackingWorker.e: invokeSuspend saves the result, sets the top bit of
 * label, and re-enters e with the worker and this continuation.
 */
package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import o2.w_2;

public final class ConstraintWorkerContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public w_2 tracker;
        public ConstraintTrackingWorker trackingWorker;
        public final ConstraintTrackingWorker worker;

        public ConstraintWorkerContinuation(final ConstraintTrackingWorker worker, final Continuation p1) {
            super(p1);
            this.worker = worker;
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            this.result = o;
            // OR-ing in Integer.MIN_VALUE leaves the lower bits of label unchanged, e.g. label 1
            // becomes 0x80000001.
            this.label |= Integer.MIN_VALUE;
            return ConstraintTrackingWorker.e(worker, this);
        }
    }
