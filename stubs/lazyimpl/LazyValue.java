// Shim: bridges kotlin.SynchronizedLazyImpl (built through kotlin.LazyKt.lazy(initializer)).
package lazyimpl;

import kotlin.jvm.functions.Function0;

public final class LazyValue<T> implements Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    public LazyValue(Function0<? extends T> initializer) {
        this.delegate = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
