// Bridges kotlin.coroutines.jvm.internal.SuspendLambda: p = create, s = invokeSuspend (h = invoke,
// from D6.p_2). It extends ContinuationImpl, not SuspendLambda, so that subclasses can also
// implement the raw Function2 bridge; coroutine builders start it through create like a lambda.
package w6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class h_2 extends ContinuationImpl implements SuspendFunction, u6.d_2<Object> {
    public final int arity;

    public h_2(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract u6.d_2 p(Object value, u6.d_2 completion);

    public abstract Object s(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) p(value, u6.d_2.of((Continuation<Object>) completion));
    }

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
