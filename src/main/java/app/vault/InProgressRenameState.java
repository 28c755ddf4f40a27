/*
 * A rename state that carries a single submit flag. Two instances are equal exactly when their
 * flags match, and hashCode agrees, so a new instance with the same flag compares equal to an
 * existing one.
 */
package app.vault;

public final class InProgressRenameState implements RenameState {
    public final boolean isSubmitEnabled;

    public InProgressRenameState(boolean isSubmitEnabled) {
        this.isSubmitEnabled = isSubmitEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgressRenameState)) {
            return false;
        }
        InProgressRenameState inProgressRenameState = (InProgressRenameState) obj;
        // Only the flag is compared; this class does not compare equal to InProgressFormState even
        // when the flags match.
        return this.isSubmitEnabled == inProgressRenameState.isSubmitEnabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false.
        return this.isSubmitEnabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return A1.j_2.C(new StringBuilder("InProgress(isSubmitEnabled="), this.isSubmitEnabled, ')');
    }
}
