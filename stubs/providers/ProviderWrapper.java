// Bridges dagger.internal.DoubleCheck.provider: wrap(p) = a provider that builds once and then hands out the same instance.
package providers;

import dagger.internal.DoubleCheck;

public final class ProviderWrapper {
    private ProviderWrapper() {
    }

    public static <T> Provider<T> wrap(Provider<T> delegate) {
        dagger.internal.Provider<T> scoped = DoubleCheck.provider((dagger.internal.Provider<T>) delegate);
        return scoped::get;
    }
}
