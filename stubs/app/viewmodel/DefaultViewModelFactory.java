// Bridges dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (getFragmentFactory).
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DefaultViewModelFactory {
    private DefaultViewModelFactory() {
    }

    public static ViewModelProvider.Factory createFor(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
