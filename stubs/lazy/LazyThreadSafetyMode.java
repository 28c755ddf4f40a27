// Shim: bridges kotlin.LazyThreadSafetyMode (its constants). Its other short names (lazy.LazyMode,
// kotlincore.LazyMode, and LazyThreadSafetyMode in q6, core, lazyimpl) extend this one.
package lazy;

public class LazyThreadSafetyMode {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;
    public static final kotlin.LazyThreadSafetyMode SYNCHRONIZED = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    protected LazyThreadSafetyMode() {
    }
}
