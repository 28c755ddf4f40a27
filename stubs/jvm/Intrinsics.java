// kotlin.jvm.internal.Intrinsics under another of its short names: runtime.Intrinsics holds the code.
package jvm;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
