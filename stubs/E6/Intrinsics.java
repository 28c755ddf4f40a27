// kotlin.jvm.internal.Intrinsics under another of its short names: E6.h_2 holds the short forms.
package E6;

public final class Intrinsics extends h_2 {
    private Intrinsics() {
    }
}
