// Bridges kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow.
package flow;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static <T> R6.j0_2<T> create(T value) {
        return new R6.j0_2<>(value);
    }
}
