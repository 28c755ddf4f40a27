package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/** Builds the view component of one Hilt view; no view in the app takes injected members, so it holds only its parents. */
public final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;
    private View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
        this.view = dagger.internal.Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewCImpl(singletonCImpl);
    }

    /** ViewC: the view component. */
    public static final class ViewCImpl implements ViewComponent {
        public final SingletonCImpl singletonCImpl;

        ViewCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }
}
