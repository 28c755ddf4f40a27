// Bridges dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory;
// x2.DefaultViewModelFactory and common.DefaultViewModelFactory extend this one.
package navsupport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c0_2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public class DefaultViewModelFactory {
    protected DefaultViewModelFactory() {
    }

    public static c0_2 getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return c0_2.of(DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory));
    }
}
