/*
 * PinState holding an entered length and whether submit is enabled. equals compares both fields,
 * and hashCode mixes both, so a change to either one gives an unequal state.
 */
package app.auth2;

public final class EnteringPin implements PinState {
    public final int length;
    public final boolean isSubmitEnabled;

    public EnteringPin(int length, boolean isSubmitEnabled) {
        this.length = length;
        this.isSubmitEnabled = isSubmitEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EnteringPin)) {
            return false;
        } else {
            EnteringPin state = (EnteringPin) other;
            if (length != state.length) {
                return false;
            } else if (isSubmitEnabled != state.isSubmitEnabled) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        int flagHash = isSubmitEnabled ? 1231 : 1237;
        // Example: length 4 with submit enabled gives 1231 + 4 * 31 = 1355, while length 4 with
        // submit disabled gives 1237 + 124 = 1361.
        return flagHash + length * 31;
    }

    public final String toString() {
        return A1.j_2.C(
                new StringBuilder("EnteringPin(length=")
                        .append(length)
                        .append(", isSubmitEnabled="),
                isSubmitEnabled,
                ')'
        );
    }
}
