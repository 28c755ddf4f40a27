// Bridges kotlin.SynchronizedLazyImpl (lazy(initializer)).
package core;

import kotlin.jvm.functions.Function0;

public class LazyValue<T> extends q6.j_2<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
