// Bridges dagger.hilt.internal.Preconditions.checkState. Its other short names of the same shape
// (check.Checks, checks.Conditions, app.util.Checks) extend this one, as do checks.Checks and app.checks.Checks.
package c3;

public class Checks {
    protected Checks() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
