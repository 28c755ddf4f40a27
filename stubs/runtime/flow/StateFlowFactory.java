// Bridges kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) (kotlinx-coroutines-core).
package runtime.flow;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static <T> StateFlowImpl<T> createMutableState(T value) {
        return new StateFlowImpl<>(value);
    }
}
