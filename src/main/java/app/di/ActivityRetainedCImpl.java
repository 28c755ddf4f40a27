package app.di;

import registry.Registrable;

import providers.Provider;
import providers.ProviderWrapper;

public final class ActivityRetainedCImpl
        implements dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2,
                dagger.hilt.android.components.ActivityRetainedComponent,
                dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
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

    /** Hilt's entry point for a new activity component. */
    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
    }

    /**
     * The retained lifecycle of this activity-retained scope (one per component): Hilt's own RetainedLifecycleImpl,
     * which its retained-component view model casts to when it dispatches onCleared.
     */
    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return ((components.ViewModelHolder) this.factoryProvider.get()).lifecycle;
    }
}
