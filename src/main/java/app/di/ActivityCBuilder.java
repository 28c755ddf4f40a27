/*
 * Collects the activity that a Hilt activity component is made for, then builds that component
 * over the shared singleton and retained parents; activity must be set before build.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the activity component (SingletonComponentImpl) of one activity. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Fails when activity was never set; the activity itself is not passed on, so the built
        // component reaches only its two parent components.
        dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new SingletonComponentImpl(singletonCImpl, activityRetainedCImpl);
    }
}
