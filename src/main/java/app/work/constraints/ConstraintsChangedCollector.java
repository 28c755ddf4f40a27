/*
 * A two-argument suspend lambda that logs "Constraints changed for " followed by the constraints
 * it holds, under ConstraintsHelper.TAG. invoke builds a fresh copy through create and runs its
 * body with Unit, and both of them return Unit.
 */
package app.work.constraints;

import app.media.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o2.x;

public final class ConstraintsChangedCollector extends SuspendLambda implements Function2 {
    public final x2.n_2 constraints;

    public ConstraintsChangedCollector(final x2.n_2 constraints, final Continuation p1) {
        super(2, p1);
        this.constraints = constraints;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((ConstraintsChangedCollector)this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object constraints, final Continuation continuation) {
        // The first argument is ignored; the copy always carries this instance's constraints.
        return new ConstraintsChangedCollector(this.constraints, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineUtils.throwOnFailure(o);
        final String tag = ConstraintsHelper.TAG;
        // The message takes the string form of constraints through concatenation.
        x.d().a(tag, "Constraints changed for " + this.constraints);
        return Unit.INSTANCE;
    }
}
