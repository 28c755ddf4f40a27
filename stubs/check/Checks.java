// Bridges dagger.hilt.internal.Preconditions.checkState.
package check;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
