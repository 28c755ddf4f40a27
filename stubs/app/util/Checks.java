// Bridges dagger.hilt.internal.Preconditions (checkState) under the short name the code uses.
package app.util;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
