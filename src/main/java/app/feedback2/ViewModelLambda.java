package app.feedback2;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Reads the owner through the lazy reference on each c() call, so creating this lambda does not
 * resolve the owner.
 */
public final class ViewModelLambda extends kotlin.jvm.internal.Lambda implements D6.a_2 {
    public final int caseIndex;
    public final kotlin.Lazy lazyViewModel;

    // Even cases read straight from the owner; the others need it to have a default factory and fall back to a default value.
    @Override
    public final Object c() {
        switch (this.caseIndex) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return ((ViewModelStoreOwner) this.lazyViewModel.getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // An owner without a default factory yields H0.a_2.b instead of failing on the cast.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : H0.a_2.b;
        }
    }

    public ViewModelLambda(kotlin.Lazy lazyOwner, int i) {
        super(0);
        this.caseIndex = i;
        this.lazyViewModel = lazyOwner;
    }
}
