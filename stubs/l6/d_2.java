// Bridges dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint (the
// view-model component hands out its view-model providers through it).
package l6;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public interface d_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
