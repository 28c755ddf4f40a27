// Bridges androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy.
package android.support.v4.media.session;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {
    }

    public static <VM extends ViewModel> VmLazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new VmLazy<>(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
