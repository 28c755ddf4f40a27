/*
 * Each get call returns a brand-new ViewModelHolder; it keeps no state.
 */
package app.di;

import components.ViewModelHolder;

import providers.Provider;

public final class ViewModelFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new ViewModelHolder();
    }
}
