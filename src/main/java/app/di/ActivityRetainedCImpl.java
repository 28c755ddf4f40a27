package app.di;

import registry.Registrable;

import providers.Provider;
import providers.ProviderWrapper;

public final class ActivityRetainedCImpl
        implements dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2,
                Registrable {
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final Provider factoryProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // Created once per instance, so every user of this component shares this factoryProvider
        // object.
        this.factoryProvider = ProviderWrapper.wrap(new ViewModelFactoryProvider());
    }
}
