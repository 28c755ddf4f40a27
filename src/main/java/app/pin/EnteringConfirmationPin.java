/*
 * Event for the confirmation step of PIN entry, carrying how many digits are entered and whether
 * submit is enabled. Two events are equal when both fields match. PinEventHandler passes both
 * values to the pin board.
 */
package app.pin;

import A1.j_2;

public final class EnteringConfirmationPin implements PinEvent {
    public final boolean isSubmitAvailable;
    public final int length;

    public EnteringConfirmationPin(int length, boolean isSubmitAvailable) {
        this.length = length;
        this.isSubmitAvailable = isSubmitAvailable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnteringConfirmationPin)) {
            return false;
        }
        EnteringConfirmationPin enteringConfirmationPin = (EnteringConfirmationPin) obj;
        if (this.length != enteringConfirmationPin.length) {
            return false;
        }
        if (this.isSubmitAvailable != enteringConfirmationPin.isSubmitAvailable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The flag adds 1231 or 1237, as Boolean.hashCode does. For example, length 4 with submit
        // available gives 4*31 + 1231 = 1355.
        int result = this.length * 31;
        boolean submitAvailable = this.isSubmitAvailable;
        int flagHash;
        if (submitAvailable) {
            flagHash = 1231;
        } else {
            flagHash = 1237;
        }
        return result + flagHash;
    }

    public final String toString() {
        return j_2.C(new StringBuilder("EnteringConfirmationPin(length=").append(this.length).append(", isSubmitAvailable="),
                this.isSubmitAvailable, ')');
    }
}
