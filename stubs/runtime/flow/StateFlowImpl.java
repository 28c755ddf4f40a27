// Bridges kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl), as flow.MutableStateFlow does.
package runtime.flow;

public interface StateFlowImpl<T> extends flow.MutableStateFlow<T> {
}
