// Bridges dagger.hilt.internal.Preconditions.checkState under the short name the code uses.
package app.checks;

public final class Checks {
    private Checks() {
    }

    public static void check(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
