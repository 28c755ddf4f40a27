// Bridges a kotlinx.coroutines.flow.Flow: built from a flow { } block (FlowKt.flow; the int is the
// kind of the merged builder), or wrapping a flow made elsewhere (e.g. by Room).
package R6;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class j_2<T> implements O_2<T> {
    private final Flow<T> delegate;

    public j_2(int kind, Function2 block) {
        this.delegate = FlowKt.flow(block);
    }

    public j_2(Flow<T> flow) {
        this.delegate = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
