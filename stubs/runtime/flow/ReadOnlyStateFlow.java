// Bridges kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow), as flow.ReadOnlyStateFlow does.
package runtime.flow;

public class ReadOnlyStateFlow<T> extends flow.ReadOnlyStateFlow<T> {
    public ReadOnlyStateFlow(kotlinx.coroutines.flow.StateFlow<T> flow) {
        super(flow);
    }
}
