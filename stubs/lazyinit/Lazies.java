// Shim: bridges kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0), also as create.
package lazyinit;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class Lazies extends LazyKt {
    Lazies() {
    }

    public static <T> LazyAdapter<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }
}
