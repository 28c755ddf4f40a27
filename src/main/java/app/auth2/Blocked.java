/*
 * ProtectionState carrying a whole-second count, secondsLeft. Two instances are equal exactly when
 * their counts match.
 */
package app.auth2;

public final class Blocked implements ProtectionState {
    public final int secondsLeft;

    public Blocked(int secondsLeft) {
        this.secondsLeft = secondsLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Blocked)) {
            return false;
        } else {
            Blocked blocked = (Blocked) other;
            if (secondsLeft != blocked.secondsLeft) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Returning the int unchanged matches Integer.hashCode, so Blocked(30) hashes to 30 and
        // equal objects share a hash.
        return secondsLeft;
    }

    public final String toString() {
        return V.c_2.k(
                new StringBuilder("Blocked(secondsLeft="),
                secondsLeft,
                ')'
        );
    }
}
