// Bridges kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl), as R6.j0_2 does.
package runtime.flow;

public class StateFlowImpl<T> extends R6.j0_2<T> {
    public StateFlowImpl(T value) {
        super(value);
    }
}
