// Bridges dagger.hilt.internal.Preconditions (checkState, c3.Checks') under the short name the code uses.
package app.checks;

public final class Checks extends c3.Checks {
    private Checks() {
    }

    public static void check(boolean expression, String message) {
        checkState(expression, message);
    }
}
