// Bridges kotlin.jvm.internal.Reflection under another short name; the code is runtime.Reflection's.
package E6;

public final class Reflection extends runtime.Reflection {
    private Reflection() {
    }
}
