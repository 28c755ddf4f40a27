// Bridges kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) (kotlinx-coroutines-core).
package app.flow;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return new MutableStateFlow<>(value);
    }
}
