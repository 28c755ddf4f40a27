// Bridges library statics merged under one name: h = androidx.fragment.app.FragmentViewModelLazyKt
// .createViewModelLazy(fragment, class, storeProducer, extrasProducer, factoryProducer);
// g = kotlin.io.CloseableKt.closeFinally.
package android.support.v4.media.session;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class b_2 {
    private b_2() {
    }

    public static <VM extends ViewModel> VmLazy<VM> h(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return new VmLazy<>(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
