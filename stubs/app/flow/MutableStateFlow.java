// Bridges kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl), as flow.MutableStateFlow does.
package app.flow;

public interface MutableStateFlow<T> extends flow.MutableStateFlow<T> {
}
