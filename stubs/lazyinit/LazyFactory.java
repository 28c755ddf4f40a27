// Shim: bridges kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0).
package lazyinit;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyAdapter<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyAdapter<>(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static <T> LazyAdapter<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyAdapter<>(kotlin.LazyKt.lazy(mode, initializer));
    }
}
