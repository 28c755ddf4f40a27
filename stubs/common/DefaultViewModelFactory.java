// Bridges dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory
// (navsupport.DefaultViewModelFactory's), also as forFragment.
package common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c0_2;

public final class DefaultViewModelFactory extends navsupport.DefaultViewModelFactory {
    private DefaultViewModelFactory() {
    }

    public static c0_2 forFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }
}
