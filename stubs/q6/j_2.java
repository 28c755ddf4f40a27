// Bridges kotlin.SynchronizedLazyImpl (what lazy(initializer) builds), by delegating to
// kotlin.LazyKt.lazy (a lazyinit.LazyAdapter).
package q6;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class j_2<T> extends lazyinit.LazyAdapter<T> implements java.io.Serializable {

    public j_2(Function0<? extends T> initializer) {
        super(LazyKt.lazy(initializer));
    }

    public j_2(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        super(LazyKt.lazy(mode, initializer));
    }
}
