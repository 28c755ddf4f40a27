// Shim: kotlin.LazyThreadSafetyMode's constants under another short name; they are lazy.LazyThreadSafetyMode's.
package kotlincore;

public final class LazyMode extends lazy.LazyThreadSafetyMode {
    private LazyMode() {
    }
}
