// kotlin.jvm.internal.Intrinsics under another of its short names: runtime.Intrinsics holds the code.
package runtime.intrinsics;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
