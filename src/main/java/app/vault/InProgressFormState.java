/*
 * A form state that carries a single submit flag. Two instances are equal exactly when their flags
 * match, and hashCode agrees with that, so a fresh instance with the same flag compares equal to
 * an existing one.
 */
package app.vault;

public final class InProgressFormState implements FormState {
    public final boolean isSubmitEnabled;

    public InProgressFormState(boolean isSubmitEnabled) {
        this.isSubmitEnabled = isSubmitEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgressFormState)) {
            return false;
        }
        InProgressFormState inProgressFormState = (InProgressFormState) obj;
        return this.isSubmitEnabled == inProgressFormState.isSubmitEnabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so equal
        // states hash alike.
        return this.isSubmitEnabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return A1.j_2.C(new StringBuilder("InProgress(isSubmitEnabled="), this.isSubmitEnabled, ')');
    }
}
