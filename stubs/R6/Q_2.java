// Bridges kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow): X = the flow it shows.
package R6;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class Q_2<T> implements h0_2<T>, flow.StateFlow<T> {
    public final StateFlow<T> X;

    public Q_2(StateFlow<T> flow) {
        this.X = flow;
    }

    @Override
    public T getValue() {
        return X.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return X.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return X.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return X.toString();
    }
}
