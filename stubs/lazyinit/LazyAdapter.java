// Shim: a kotlin.Lazy that delegates to the one kotlin.LazyKt.lazy builds, so the code's lazy(...) bridges
// can hand it back (q6.j_2 and lazyimpl.LazyValue, which build one from an initializer, extend it).
package lazyinit;

public class LazyAdapter<T> implements kotlin.Lazy<T> {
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
