// Bridges dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories: p = getFragmentFactory.
package x2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c0_2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class e_2 {
    private e_2() {
    }

    public static c0_2 p(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return c0_2.of(DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory));
    }
}
