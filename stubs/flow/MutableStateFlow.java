// Bridges kotlinx.coroutines.flow.MutableStateFlow; see R6.j0_2, made by flow.StateFlowFactory.create.
package flow;

public interface MutableStateFlow<T> extends kotlinx.coroutines.flow.MutableStateFlow<T>, StateFlow<T> {
    /** One method for Flow.collect and SharedFlow.collect, which Java sees as two. */
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    /** StateFlowImpl.updateState(expected, new): a null expected value sets the value outright. */
    boolean updateState(Object expected, Object update);

    /** Sets the value. */
    void reset(T value);

    /** Sets the value (StateFlowImpl.setValue under its short name). */
    void h(T value);
}
