// Shim: bridges dagger.hilt.internal.Preconditions (the short name the code uses for it).
package preconditions;

import dagger.hilt.internal.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String errorMessage, Object... args) {
        Preconditions.checkState(expression, errorMessage, args);
    }
}
