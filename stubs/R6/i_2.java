// Bridges kotlinx.coroutines.flow.FlowCollector: o(value, continuation) = emit.
package R6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface i_2<T> extends FlowCollector<T> {
    Object o(T value, u6.d_2 continuation);

    @Override
    default Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return o(value, u6.d_2.of((Continuation) continuation));
    }
}
