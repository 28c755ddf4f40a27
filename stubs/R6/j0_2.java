// Bridges kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl), by delegating to the library's
// MutableStateFlow(value). i(expected, new) = updateState: a null expected value sets the value
// outright, else compareAndSet; h(v) = setValue.
package R6;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class j0_2<T> implements StateFlowImpl<T>, flow.MutableStateFlow<T> {
    private final MutableStateFlow<T> delegate;

    public j0_2(T initialValue) {
        this.delegate = StateFlowKt.MutableStateFlow(initialValue);
    }

    public final boolean i(Object expected, Object update) {
        if (expected == null) {
            delegate.setValue((T) update);
            return true;
        }
        return delegate.compareAndSet((T) expected, (T) update);
    }

    public final void h(T value) {
        delegate.setValue(value);
    }

    @Override
    public final boolean updateState(Object expected, Object update) {
        return i(expected, update);
    }

    @Override
    public final void reset(T value) {
        delegate.setValue(value);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(T value) {
        delegate.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return delegate.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return delegate.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        delegate.resetReplayCache();
    }

    @Override
    public boolean tryEmit(T value) {
        return delegate.tryEmit(value);
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return delegate.emit(value, continuation);
    }

    @Override
    public List<T> getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + getValue() + ")";
    }
}
