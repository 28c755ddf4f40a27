/*
 * Coroutine lambda that turns an AppSettings value into a copy with its first flag set to true and
 * every other field kept. invoke builds a fresh instance through create, which stores the argument
 * in flowValue, and then runs invokeSuspend on that instance, so each call works on its own
 * instance.
 */
package app.startup.upload;

import app.filecopy.AppSettings;
import app.media.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object flowValue;

    @Override
    public final Object invoke(Object settings, Object continuation) {
        return ((ResultCollector) create((AppSettings) settings, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultCollector collector = new ResultCollector(2, continuation);
        collector.flowValue = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, before any copy is made.
        CoroutineUtils.throwOnFailure(obj);
        // Copy that only sets the first flag; mask 30 keeps the other values.
        return AppSettings.copy((AppSettings) this.flowValue, true, false, 0L, false, 0, 30);
    }

    public ResultCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
