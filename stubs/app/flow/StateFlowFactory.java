// Bridges kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) (kotlinx-coroutines-core).
package app.flow;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return new Impl<>(value);
    }

    static final class Impl<T> extends R6.j0_2<T> implements MutableStateFlow<T> {
        Impl(T value) {
            super(value);
        }
    }
}
