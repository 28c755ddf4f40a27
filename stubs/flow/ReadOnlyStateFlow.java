// Bridges kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow).
package flow;

public class ReadOnlyStateFlow<T> extends R6.Q_2<T> {
    public ReadOnlyStateFlow(kotlinx.coroutines.flow.StateFlow<T> flow) {
        super(flow);
    }
}
