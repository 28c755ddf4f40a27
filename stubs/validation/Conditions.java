// Bridges androidx.core.util.Preconditions.checkArgument (core).
package validation;

public final class Conditions {
    private Conditions() {
    }

    public static void checkArgument(boolean condition) {
        androidx.core.util.Preconditions.checkArgument(condition);
    }
}
