// Shim: bridges kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0).
package lazykt;

import lazyinit.LazyAdapter;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> LazyAdapter<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyAdapter<>(kotlin.LazyKt.lazy(mode, initializer));
    }
}
