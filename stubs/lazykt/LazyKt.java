// Shim: bridges kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0); the code is lazyinit.LazyKt's.
package lazykt;

public final class LazyKt extends lazyinit.LazyKt {
    private LazyKt() {
    }
}
