/*
 * Wraps an upstream Flow so that collecting it routes every value through a new
 * ConstraintStateHolder placed around the downstream collector. kind picks the holder's mode: 0
 * gives 0, 1 gives 2, and any other value gives 4.
 */
package app.work.constraints;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConstraintFlowAdapter implements Flow {
        // Selects the mode handed to the wrapping collector.
        public final int kind;
        /**
         * Each collect call builds a fresh holder and collects this upstream again.
         */
        public final Flow upstream;

        @Override
        public final Object collect(final FlowCollector collector, final Continuation completion) {
            switch (this.kind) {
                case 0:
                    {
                        final ConstraintStateHolder holder = new ConstraintStateHolder(collector, 0);
                        final Object collect = this.upstream.collect(holder, completion);
                        // A COROUTINE_SUSPENDED result is passed back so that the caller suspends;
                        // any other result, whatever upstream returned, becomes Unit.
                        return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
                    }
                case 1:
                    {
                        final ConstraintStateHolder holder = new ConstraintStateHolder(collector, 2);
                        final Object collect = this.upstream.collect(holder, completion);
                        return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
                    }
                default:
                    {
                        final ConstraintStateHolder holder = new ConstraintStateHolder(collector, 4);
                        final Object collect = this.upstream.collect(holder, completion);
                        return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
                    }
            }
        }

        /**
         * kind is not checked: every value other than 0 and 1 acts as the mode 4 case.
         */
        public ConstraintFlowAdapter(final Flow upstream, final int kind) {
            this.kind = kind;
            this.upstream = upstream;
        }
    }
