// Bridges dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (hilt-android).
package app.hilt.factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DefaultViewModelFactory {
    private DefaultViewModelFactory() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
