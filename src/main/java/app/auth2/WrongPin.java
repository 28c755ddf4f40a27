/*
 * PinState with one flag, shouldTakePhoto. Two instances are equal exactly when the flag matches.
 */
package app.auth2;

public final class WrongPin implements PinState {
    public final boolean shouldTakePhoto;

    public WrongPin(boolean shouldTakePhoto) {
        this.shouldTakePhoto = shouldTakePhoto;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WrongPin)) {
            return false;
        } else {
            WrongPin state = (WrongPin) other;
            if (shouldTakePhoto != state.shouldTakePhoto) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // The same constants as Boolean.hashCode keep the hash consistent with equals:
        // WrongPin(true) hashes to 1231 and WrongPin(false) hashes to 1237.
        return shouldTakePhoto ? 1231 : 1237;
    }

    public final String toString() {
        return A1.j_2.C(
                new StringBuilder("WrongPin(shouldTakePhoto="),
                shouldTakePhoto,
                ')'
        );
    }
}
