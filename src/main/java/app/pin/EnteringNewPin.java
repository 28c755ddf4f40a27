package app.pin;

import A1.j_2;

/**
 * Event for entering a new PIN, carrying the digit count and whether submit is enabled. Equality
 * and hashing cover both fields. PinEventHandler shows them on the pin board.
 */
public final class EnteringNewPin implements PinEvent {
    public final boolean isSubmitAvailable;
    public final int length;

    public EnteringNewPin(int length, boolean isSubmitAvailable) {
        this.length = length;
        this.isSubmitAvailable = isSubmitAvailable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnteringNewPin)) {
            return false;
        }
        EnteringNewPin enteringNewPin = (EnteringNewPin) obj;
        if (this.length != enteringNewPin.length) {
            return false;
        }
        if (this.isSubmitAvailable != enteringNewPin.isSubmitAvailable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, length 3 with submit unavailable gives 3*31 + 1237 = 1330.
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
        return j_2.C(new StringBuilder("EnteringNewPin(length=").append(this.length).append(", isSubmitAvailable="),
                this.isSubmitAvailable, ')');
    }
}
