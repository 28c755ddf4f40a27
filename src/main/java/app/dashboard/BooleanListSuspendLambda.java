/*
 * Pairs a boolean with a list inside a three-argument suspend lambda. invoke casts the first two
 * arguments and copies them into a fresh instance bound to the continuation given as the third
 * argument. It then runs invokeSuspend on that instance at once, which returns a kotlin.Pair of
 * (flag, items) without suspending.
 */
package app.dashboard;

import app.media.CoroutineUtils;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BooleanListSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    
    public boolean flag;
    public List items;
    
    public BooleanListSuspendLambda(int label, Continuation continuation) {
        super(label, continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final boolean flag = (Boolean) obj;
        final List items = (List) obj2;
        final Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each call's arguments apart, so this object's own fields
        // are never overwritten by invoke.
        final BooleanListSuspendLambda lambda = new BooleanListSuspendLambda(3, continuation);
        lambda.flag = flag;
        lambda.items = items;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if o carries a failure result, before the pair is built.
        CoroutineUtils.throwOnFailure(o);
        final boolean flag = this.flag;
        return new Pair(flag, this.items);
    }
}
