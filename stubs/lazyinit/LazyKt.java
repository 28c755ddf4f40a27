// Shim: bridges kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0); its other short names
// (lazykt.LazyKt, Lazies, LazyFactory) extend this one.
package lazyinit;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class LazyKt {
    protected LazyKt() {
    }

    public static <T> LazyAdapter<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyAdapter<>(kotlin.LazyKt.lazy(mode, initializer));
    }
}
