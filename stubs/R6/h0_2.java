// Bridges kotlinx.coroutines.flow.StateFlow.
package R6;

import kotlinx.coroutines.flow.StateFlow;

public interface h0_2<T> extends StateFlow<T>, O_2<T> {
    /** One method for Flow.collect and SharedFlow.collect, which Java sees as two. */
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

}
