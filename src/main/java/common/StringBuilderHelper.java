package common;

import app.di.SingletonCImpl;
import app.di.SwitchingProvider;

import providers.Provider;
import providers.ProviderWrapper;

/** Scoped providers of the singleton component: each builds its binding (SwitchingProvider id) once. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static Provider createProvider(SingletonCImpl component, int id) {
        return ProviderWrapper.wrap(new SwitchingProvider(component, id));
    }
}
