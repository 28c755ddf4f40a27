// Bridges kotlin.SynchronizedLazyImpl (what lazy(initializer) builds), by delegating to
// kotlin.LazyKt.lazy. It answers to every short name of kotlin.Lazy, so the lazy(...) bridges
// elsewhere can hand it back: q6.d_2, q6.Lazy, core.Lazy.
package q6;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class j_2<T> implements d_2<T>, Lazy<T>, core.Lazy<T>, java.io.Serializable {
    private final kotlin.Lazy<T> delegate;

    public j_2(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    public j_2(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(mode, initializer);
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
