// Shim: bridges kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0) (the short name the code uses for it).
package z;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import lazyinit.LazyAdapter;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> LazyAdapter<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyAdapter<>(kotlin.LazyKt.lazy(mode, initializer));
    }
}
