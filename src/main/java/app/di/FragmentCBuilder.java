/*
 * Builds a fragment component over the singleton component and the enclosing activity component,
 * once Hilt has set the fragment through fragment().
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds the fragment component (ActivityCImpl) of one fragment. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;
    /**
     * Typed SingletonComponentImpl because that is the class ActivityCBuilder.build creates for an
     * activity.
     */
    private final SingletonComponentImpl activityCImpl;
    private Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, SingletonComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws when fragment() was skipped; the fragment itself is not handed to ActivityCImpl.
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ActivityCImpl(singletonCImpl, activityCImpl);
    }
}
