// Shim: bridges kotlin.Lazy; one object answers to every short name the code gives a Lazy
// (q6.j_2 and lazyimpl.LazyValue, which build one from an initializer, extend it).
package lazyinit;

public class LazyAdapter<T> implements lazy.Lazy<T>, lazy.LazyValue<T>, lazy.LazyHolder<T>,
        kotlincore.LazyValue<T>, lazyimpl.Lazy<T>, q6.Lazy<T>, q6.d_2<T>, core.Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    public LazyAdapter(kotlin.Lazy<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
