/*
 * Immutable PIN-input state for the first entry step, holding entered length and submit
 * availability; UploadFirstFileViewModel starts in this state.
 */
package app.startup.upload;

import app.strings.StringUtils;

public final class EnteringPin implements PinInputState {
    public final int length;
    public final boolean isSubmitAvailable;

    public EnteringPin(int length, boolean isSubmitAvailable) {
        this.length = length;
        this.isSubmitAvailable = isSubmitAvailable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An EnteringConfirmation with the same length and flag is still unequal, so a change of
        // phase alone yields a different value.
        if (!(other instanceof EnteringPin)) {
            return false;
        }
        EnteringPin pin = (EnteringPin) other;
        if (this.length != pin.length) {
            return false;
        }
        return isSubmitAvailable == pin.isSubmitAvailable;
    }

    @Override
    public final int hashCode() {
        return length * 31 + (isSubmitAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringUtils.appendClosing(new StringBuilder("EnteringPin(length=").append(length)
                .append(", isSubmitAvailable="), isSubmitAvailable, ')');
    }
}
