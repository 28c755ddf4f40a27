// Bridges kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl), as R6.j0_2 does.
package app.flow;

public class MutableStateFlow<T> extends R6.j0_2<T> {
    public MutableStateFlow(T value) {
        super(value);
    }
}
