package app.pinsetup;

import app.startup.upload.PinInputState;

/**
 * Onboarding PIN setup: the confirmation did not match the first PIN. The confirmation is typed
 * again; the first PIN is kept.
 */
public final class ConfirmationMismatch implements PinInputState {
    public static final ConfirmationMismatch INSTANCE = new ConfirmationMismatch();

    private ConfirmationMismatch() {
    }

    @Override
    public String toString() {
        return "ConfirmationMismatch";
    }
}
