// Bridges kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) (kotlinx-coroutines-core).
package runtime.flow;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static <T> StateFlowImpl<T> createMutableState(T value) {
        return new Impl<>(value);
    }

    static final class Impl<T> extends R6.j0_2<T> implements StateFlowImpl<T> {
        Impl(T value) {
            super(value);
        }
    }
}
