/*
 * Immutable PIN-input state for the confirmation step, holding how many characters are entered and
 * whether submit is enabled. Two instances are equal only when both fields match, and hashCode
 * mixes the same two fields, so equal values always hash alike.
 */
package app.startup.upload;

import app.strings.StringUtils;

public final class EnteringConfirmation implements PinInputState {
    public final int length;
    public final boolean isSubmitAvailable;

    public EnteringConfirmation(int length, boolean isSubmitAvailable) {
        this.length = length;
        this.isSubmitAvailable = isSubmitAvailable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnteringConfirmation)) {
            return false;
        }
        EnteringConfirmation confirmation = (EnteringConfirmation) other;
        if (this.length != confirmation.length) {
            return false;
        }
        return isSubmitAvailable == confirmation.isSubmitAvailable;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode constants; for example, length 4 with submit on gives
        // 4*31+1231 = 1355.
        return length * 31 + (isSubmitAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringUtils.appendClosing(new StringBuilder("EnteringConfirmation(length=").append(length)
                .append(", isSubmitAvailable="), isSubmitAvailable, ')');
    }
}
