// Shim: bridges kotlin.SynchronizedLazyImpl (built through kotlin.LazyKt.lazy(initializer)); the
// code is lazyinit.LazyAdapter's.
package lazyimpl;

import kotlin.jvm.functions.Function0;

public final class LazyValue<T> extends lazyinit.LazyAdapter<T> {

    public LazyValue(Function0<? extends T> initializer) {
        super(kotlin.LazyKt.lazy(initializer));
    }
}
