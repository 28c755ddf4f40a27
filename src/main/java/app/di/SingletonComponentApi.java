package app.di;

/** The application's singleton component: HovkaApplication's injector and Hilt's SingletonComponent. */
public interface SingletonComponentApi extends di.AppInjector, dagger.hilt.components.SingletonComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Hilt reads this flag set when a Hilt fragment wraps its context; no module contributes to it, so it is empty
     * (the fragments' getContext() fix stays on).
     */
    @Override
    default java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
