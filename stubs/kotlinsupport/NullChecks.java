// kotlin.jvm.internal.Intrinsics's null checks under another short name: runtime.NullChecks holds the code.
package kotlinsupport;

public final class NullChecks extends runtime.NullChecks {
    private NullChecks() {
    }
}
