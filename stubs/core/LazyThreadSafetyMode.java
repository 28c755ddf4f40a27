// Shim: kotlin.LazyThreadSafetyMode's constants under another short name; they are lazy.LazyThreadSafetyMode's.
package core;

public final class LazyThreadSafetyMode extends lazy.LazyThreadSafetyMode {
    private LazyThreadSafetyMode() {
    }
}
