// Shim: a kotlin.Lazy that delegates to the one kotlin.LazyKt.lazy builds: the base of q6.j_2 and
// lazyimpl.LazyValue, the short names the code constructs a lazy value under.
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
