// Bridges dagger.hilt.internal.Preconditions.checkState.
package checks;

public final class Conditions {
    private Conditions() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
