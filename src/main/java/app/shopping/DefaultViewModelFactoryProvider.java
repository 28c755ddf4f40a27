/*
 * Supplies a ViewModelProvider.Factory on demand for a fragment's view model lookup. Each call to
 * get reads the lazily held store owner. If the owner implements
 * HasDefaultViewModelProviderFactory, get asks it for its default factory; otherwise it falls back
 * to the fragment's own default factory. The kind value picks a switch branch, but every branch,
 * the default included, runs the same steps, so the result never depends on kind. The class stores
 * no factory: each call reads the lazy value and asks for the factory again, so the result
 * reflects whatever the owner or fragment returns at that moment.
 */
package app.shopping;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import callbacks.UnitCallback;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the fragment and the lazy owner given at construction in final fields and reads them only
 * inside get.
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements UnitCallback {
    /**
     * Selects a switch branch in get. Any int is accepted, negatives and values above 27 included,
     * and every branch yields the same kind of answer: kind 5 and kind 99 both return the owner's
     * factory or the fragment's.
     */
    public final int kind;
    /**
     * Fallback source whose default factory is returned when the lazily resolved owner offers
     * none.
     */
    public final Fragment fragment;
    /**
     * Must yield a ViewModelStoreOwner or null when read; any other type makes the cast in get
     * throw ClassCastException. It is read on every get call, and the first read is what runs its
     * initializer.
     */
    public final Lazy viewModelLazy;

    /**
     * Stores its arguments without checks, so a null fragment or a null lazy fails only later,
     * when get dereferences it.
     */
    public DefaultViewModelFactoryProvider(Fragment fragment, Lazy lazy, int kind) {
        // Arity 0 tells the Kotlin Lambda base that this callback takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.viewModelLazy = lazy;
    }

    // Uses the owner's default factory when it provides one, otherwise the fragment's.
    @Override // callbacks.UnitCallback
    public final Object get() {
        // Locals declared in one case share the scope of the whole switch block, which is why each
        // branch uses its own numbered names such as owner2 and factory2.
        switch (this.kind) {
            case 0:
                // Reading the lazy here triggers its initializer on the first call. A null result
                // passes the cast and leads to the fragment fallback below.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory becomes null
                // here, which skips straight to the fragment's factory.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // Two null cases merge here: there is no factory-capable owner, or the owner's
                // getDefaultViewModelProviderFactory returned null at runtime. Both fall back to
                // the fragment.
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // Example: if the owner implements the interface and returns factory F, F is
                // returned and the fragment is never asked for its own.
                if (factory != null) {
                    return factory;
                }
                // Reached only when the owner gave no factory, so the fragment's default factory
                // becomes the answer.
                ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
                // Throws NullPointerException naming defaultViewModelProviderFactory if the
                // fragment returned null, so get never hands null back to its caller.
                Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            // Reached only when the constructor got exactly 1. The steps match kind 0, so swapping
            // these two values changes nothing observable.
            case 1:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                ViewModelProvider.Factory factory2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                // Returning here ends the call. No branch falls through into the next label,
                // because every path in each case ends in a return.
                if (factory2 != null) {
                    return factory2;
                }
                ViewModelProvider.Factory defaultFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                // The check message is fixed text and does not include kind, so a null from any
                // branch produces the same error.
                Intrinsics.checkNotNullExpressionValue(defaultFactory2, "defaultViewModelProviderFactory");
                return defaultFactory2;
            // Kinds 2 through 27 and default repeat the kind 0 steps line for line. A change to
            // the lookup has to be made in each of them to keep all kinds behaving alike.
            case 2:
                // Once a Kotlin Lazy is initialized its value stays the same, so repeated get
                // calls see the same owner even though each call reads it again.
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                // The owner is asked again on every call; if it builds a new factory each time,
                // successive get calls can return different instances.
                ViewModelProvider.Factory factory3 = factoryOwner3 != null ? factoryOwner3.getDefaultViewModelProviderFactory() : null;
                if (factory3 != null) {
                    return factory3;
                }
                ViewModelProvider.Factory defaultFactory3 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory3, "defaultViewModelProviderFactory");
                return defaultFactory3;
            case 3:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                ViewModelProvider.Factory factory4 = factoryOwner4 != null ? factoryOwner4.getDefaultViewModelProviderFactory() : null;
                if (factory4 != null) {
                    return factory4;
                }
                // An AndroidX Fragment throws IllegalStateException from
                // getDefaultViewModelProviderFactory when it is detached from its FragmentManager,
                // so this fallback works only while the fragment is attached.
                ViewModelProvider.Factory defaultFactory4 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory4, "defaultViewModelProviderFactory");
                return defaultFactory4;
            // Trace for kind 4, where the owner implements the interface and returns factory F:
            // the cast succeeds, factoryOwner5 is the owner, factory5 is F, and F is returned at
            // the next check.
            case 4:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                ViewModelProvider.Factory factory5 = factoryOwner5 != null ? factoryOwner5.getDefaultViewModelProviderFactory() : null;
                if (factory5 != null) {
                    return factory5;
                }
                ViewModelProvider.Factory defaultFactory5 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory5, "defaultViewModelProviderFactory");
                return defaultFactory5;
            // Trace for kind 5 when the lazy yields null: the cast of null succeeds, instanceof is
            // false, factoryOwner6 and factory6 are null, and the fragment's factory is returned.
            case 5:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                ViewModelProvider.Factory factory6 = factoryOwner6 != null ? factoryOwner6.getDefaultViewModelProviderFactory() : null;
                if (factory6 != null) {
                    return factory6;
                }
                ViewModelProvider.Factory defaultFactory6 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory6, "defaultViewModelProviderFactory");
                return defaultFactory6;
            // Trace for kind 6 with an owner that implements only ViewModelStoreOwner:
            // factoryOwner7 is null, getDefaultViewModelProviderFactory is never called on the
            // owner, and the fragment decides the result.
            case 6:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                ViewModelProvider.Factory factory7 = factoryOwner7 != null ? factoryOwner7.getDefaultViewModelProviderFactory() : null;
                if (factory7 != null) {
                    return factory7;
                }
                ViewModelProvider.Factory defaultFactory7 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory7, "defaultViewModelProviderFactory");
                return defaultFactory7;
            case 7:
                // If the lazy's initializer throws, the exception leaves get from this line and
                // the fragment fallback is not tried.
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner8 = owner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner8 : null;
                ViewModelProvider.Factory factory8 = factoryOwner8 != null ? factoryOwner8.getDefaultViewModelProviderFactory() : null;
                if (factory8 != null) {
                    return factory8;
                }
                ViewModelProvider.Factory defaultFactory8 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory8, "defaultViewModelProviderFactory");
                return defaultFactory8;
            case 8:
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner9 = owner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner9 : null;
                ViewModelProvider.Factory factory9 = factoryOwner9 != null ? factoryOwner9.getDefaultViewModelProviderFactory() : null;
                if (factory9 != null) {
                    return factory9;
                }
                ViewModelProvider.Factory defaultFactory9 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory9, "defaultViewModelProviderFactory");
                return defaultFactory9;
            case 9:
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner10 = owner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner10 : null;
                ViewModelProvider.Factory factory10 = factoryOwner10 != null ? factoryOwner10.getDefaultViewModelProviderFactory() : null;
                if (factory10 != null) {
                    return factory10;
                }
                ViewModelProvider.Factory defaultFactory10 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory10, "defaultViewModelProviderFactory");
                return defaultFactory10;
            // Labels 0 through 27 each run only for a constructor call that passed that exact
            // number; anything else lands in default.
            case 10:
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner11 = owner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner11 : null;
                ViewModelProvider.Factory factory11 = factoryOwner11 != null ? factoryOwner11.getDefaultViewModelProviderFactory() : null;
                if (factory11 != null) {
                    return factory11;
                }
                ViewModelProvider.Factory defaultFactory11 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory11, "defaultViewModelProviderFactory");
                return defaultFactory11;
            case 11:
                ViewModelStoreOwner owner12 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner12 = owner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner12 : null;
                ViewModelProvider.Factory factory12 = factoryOwner12 != null ? factoryOwner12.getDefaultViewModelProviderFactory() : null;
                if (factory12 != null) {
                    return factory12;
                }
                ViewModelProvider.Factory defaultFactory12 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory12, "defaultViewModelProviderFactory");
                return defaultFactory12;
            case 12:
                ViewModelStoreOwner owner13 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner13 = owner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner13 : null;
                ViewModelProvider.Factory factory13 = factoryOwner13 != null ? factoryOwner13.getDefaultViewModelProviderFactory() : null;
                if (factory13 != null) {
                    return factory13;
                }
                ViewModelProvider.Factory defaultFactory13 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory13, "defaultViewModelProviderFactory");
                return defaultFactory13;
            case 13:
                ViewModelStoreOwner owner14 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner14 = owner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner14 : null;
                ViewModelProvider.Factory factory14 = factoryOwner14 != null ? factoryOwner14.getDefaultViewModelProviderFactory() : null;
                if (factory14 != null) {
                    return factory14;
                }
                ViewModelProvider.Factory defaultFactory14 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory14, "defaultViewModelProviderFactory");
                return defaultFactory14;
            case 14:
                ViewModelStoreOwner owner15 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner15 = owner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner15 : null;
                ViewModelProvider.Factory factory15 = factoryOwner15 != null ? factoryOwner15.getDefaultViewModelProviderFactory() : null;
                if (factory15 != null) {
                    return factory15;
                }
                ViewModelProvider.Factory defaultFactory15 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory15, "defaultViewModelProviderFactory");
                return defaultFactory15;
            case 15:
                ViewModelStoreOwner owner16 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner16 = owner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner16 : null;
                ViewModelProvider.Factory factory16 = factoryOwner16 != null ? factoryOwner16.getDefaultViewModelProviderFactory() : null;
                if (factory16 != null) {
                    return factory16;
                }
                ViewModelProvider.Factory defaultFactory16 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory16, "defaultViewModelProviderFactory");
                return defaultFactory16;
            case 16:
                ViewModelStoreOwner owner17 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner17 = owner17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner17 : null;
                ViewModelProvider.Factory factory17 = factoryOwner17 != null ? factoryOwner17.getDefaultViewModelProviderFactory() : null;
                if (factory17 != null) {
                    return factory17;
                }
                ViewModelProvider.Factory defaultFactory17 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory17, "defaultViewModelProviderFactory");
                return defaultFactory17;
            case 17:
                ViewModelStoreOwner owner18 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner18 = owner18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner18 : null;
                ViewModelProvider.Factory factory18 = factoryOwner18 != null ? factoryOwner18.getDefaultViewModelProviderFactory() : null;
                if (factory18 != null) {
                    return factory18;
                }
                ViewModelProvider.Factory defaultFactory18 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory18, "defaultViewModelProviderFactory");
                return defaultFactory18;
            case 18:
                ViewModelStoreOwner owner19 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner19 = owner19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner19 : null;
                ViewModelProvider.Factory factory19 = factoryOwner19 != null ? factoryOwner19.getDefaultViewModelProviderFactory() : null;
                if (factory19 != null) {
                    return factory19;
                }
                ViewModelProvider.Factory defaultFactory19 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory19, "defaultViewModelProviderFactory");
                return defaultFactory19;
            case 19:
                ViewModelStoreOwner owner20 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner20 = owner20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner20 : null;
                ViewModelProvider.Factory factory20 = factoryOwner20 != null ? factoryOwner20.getDefaultViewModelProviderFactory() : null;
                if (factory20 != null) {
                    return factory20;
                }
                ViewModelProvider.Factory defaultFactory20 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory20, "defaultViewModelProviderFactory");
                return defaultFactory20;
            case 20:
                ViewModelStoreOwner owner21 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner21 = owner21 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner21 : null;
                ViewModelProvider.Factory factory21 = factoryOwner21 != null ? factoryOwner21.getDefaultViewModelProviderFactory() : null;
                if (factory21 != null) {
                    return factory21;
                }
                ViewModelProvider.Factory defaultFactory21 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory21, "defaultViewModelProviderFactory");
                return defaultFactory21;
            case 21:
                ViewModelStoreOwner owner22 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner22 = owner22 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner22 : null;
                ViewModelProvider.Factory factory22 = factoryOwner22 != null ? factoryOwner22.getDefaultViewModelProviderFactory() : null;
                if (factory22 != null) {
                    return factory22;
                }
                ViewModelProvider.Factory defaultFactory22 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory22, "defaultViewModelProviderFactory");
                return defaultFactory22;
            case 22:
                ViewModelStoreOwner owner23 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner23 = owner23 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner23 : null;
                ViewModelProvider.Factory factory23 = factoryOwner23 != null ? factoryOwner23.getDefaultViewModelProviderFactory() : null;
                if (factory23 != null) {
                    return factory23;
                }
                ViewModelProvider.Factory defaultFactory23 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory23, "defaultViewModelProviderFactory");
                return defaultFactory23;
            case 23:
                ViewModelStoreOwner owner24 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner24 = owner24 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner24 : null;
                ViewModelProvider.Factory factory24 = factoryOwner24 != null ? factoryOwner24.getDefaultViewModelProviderFactory() : null;
                if (factory24 != null) {
                    return factory24;
                }
                ViewModelProvider.Factory defaultFactory24 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory24, "defaultViewModelProviderFactory");
                return defaultFactory24;
            case 24:
                ViewModelStoreOwner owner25 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner25 = owner25 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner25 : null;
                ViewModelProvider.Factory factory25 = factoryOwner25 != null ? factoryOwner25.getDefaultViewModelProviderFactory() : null;
                if (factory25 != null) {
                    return factory25;
                }
                ViewModelProvider.Factory defaultFactory25 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory25, "defaultViewModelProviderFactory");
                return defaultFactory25;
            case 25:
                ViewModelStoreOwner owner26 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner26 = owner26 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner26 : null;
                ViewModelProvider.Factory factory26 = factoryOwner26 != null ? factoryOwner26.getDefaultViewModelProviderFactory() : null;
                if (factory26 != null) {
                    return factory26;
                }
                ViewModelProvider.Factory defaultFactory26 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory26, "defaultViewModelProviderFactory");
                return defaultFactory26;
            case 26:
                ViewModelStoreOwner owner27 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner27 = owner27 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner27 : null;
                ViewModelProvider.Factory factory27 = factoryOwner27 != null ? factoryOwner27.getDefaultViewModelProviderFactory() : null;
                if (factory27 != null) {
                    return factory27;
                }
                ViewModelProvider.Factory defaultFactory27 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory27, "defaultViewModelProviderFactory");
                return defaultFactory27;
            case 27:
                ViewModelStoreOwner owner28 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner28 = owner28 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner28 : null;
                ViewModelProvider.Factory factory28 = factoryOwner28 != null ? factoryOwner28.getDefaultViewModelProviderFactory() : null;
                if (factory28 != null) {
                    return factory28;
                }
                ViewModelProvider.Factory defaultFactory28 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory28, "defaultViewModelProviderFactory");
                return defaultFactory28;
            // Catches every kind not listed above, such as 28, -1 or Integer.MAX_VALUE, and
            // performs the same lookup, so no value of kind makes get fail on its own.
            default:
                ViewModelStoreOwner owner29 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner29 = owner29 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner29 : null;
                ViewModelProvider.Factory factory29 = factoryOwner29 != null ? factoryOwner29.getDefaultViewModelProviderFactory() : null;
                if (factory29 != null) {
                    return factory29;
                }
                ViewModelProvider.Factory defaultFactory29 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory29, "defaultViewModelProviderFactory");
                // Every branch returns, so control never reaches the end of the switch or of get.
                return defaultFactory29;
        }
    }
}
