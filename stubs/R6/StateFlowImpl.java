// Bridges kotlinx.coroutines.flow.MutableStateFlow (the library's StateFlowImpl); see R6.j0_2.
package R6;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface StateFlowImpl<T> extends MutableStateFlow<T>, h0_2<T> {
    /** One method for Flow.collect and SharedFlow.collect, which Java sees as two. */
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

}
