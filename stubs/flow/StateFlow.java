// Bridges kotlinx.coroutines.flow.StateFlow.
package flow;

public interface StateFlow<T> extends kotlinx.coroutines.flow.StateFlow<T> {
    /** One method for Flow.collect and SharedFlow.collect, which Java sees as two. */
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

}
