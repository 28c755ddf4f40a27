/*
 * Immutable ProtectionState value holding a single flag, shouldResetBackStack. Equality and hash
 * depend only on that flag, so any two instances built with the same boolean are interchangeable.
 */
package app.auth2;

public final class Authenticated implements ProtectionState {
    public final boolean shouldResetBackStack;

    public Authenticated(boolean shouldResetBackStack) {
        this.shouldResetBackStack = shouldResetBackStack;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Authenticated)) {
            return false;
        } else {
            Authenticated auth = (Authenticated) other;
            if (shouldResetBackStack != auth.shouldResetBackStack) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode: true hashes to 1231 and false to 1237, so
        // equal objects always share a hash.
        return shouldResetBackStack ? 1231 : 1237;
    }

    public final String toString() {
        return A1.j_2.C(
                new StringBuilder("Authenticated(shouldResetBackStack="),
                shouldResetBackStack,
                ')'
        );
    }
}
