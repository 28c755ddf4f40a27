// Shim: bridges kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0), also as create; the code is
// Lazies'.
package lazyinit;

public final class LazyFactory extends Lazies {
    private LazyFactory() {
    }
}
