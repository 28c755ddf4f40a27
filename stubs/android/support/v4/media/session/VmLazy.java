// Bridges androidx.lifecycle.ViewModelLazy (final in the library): a fragment's view-model lazy, built
// as FragmentViewModelLazyKt.createViewModelLazy builds it.
package android.support.v4.media.session;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class VmLazy<VM extends ViewModel> implements kotlin.Lazy<VM> {
    private final ViewModelLazy<VM> delegate;

    VmLazy(Fragment fragment, KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        Function0<? extends CreationExtras> extras = extrasProducer != null
                ? extrasProducer : (Function0<CreationExtras>) fragment::getDefaultViewModelCreationExtras;
        Function0<? extends ViewModelProvider.Factory> factory = factoryProducer != null
                ? factoryProducer : (Function0<ViewModelProvider.Factory>) fragment::getDefaultViewModelProviderFactory;
        this.delegate = new ViewModelLazy<>(viewModelClass, storeProducer, factory, extras);
    }

    @Override
    public VM getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
