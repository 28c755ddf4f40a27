// Bridges kotlinx.coroutines.flow.StateFlowKt: b(v) = MutableStateFlow(v).
package R6;

public final class W_2 {
    private W_2() {
    }

    public static <T> j0_2<T> b(T value) {
        return new j0_2<>(value);
    }
}
