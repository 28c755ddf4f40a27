// Bridges kotlinx.coroutines.flow.Flow (a flow handed out by a view model).
package R6;

import kotlinx.coroutines.flow.Flow;

public interface O_2<T> extends Flow<T> {
}
