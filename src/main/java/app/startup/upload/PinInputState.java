package app.startup.upload;

import app.pinsetup.ConfirmationMismatch;

/**
 * State of the onboarding PIN setup (the setup screen's state collector reads it as SetupState):
 * entering the PIN (EnteringPin), confirming it (EnteringConfirmation), a mismatch (Error), stored
 * (SubscriptionConstants: onboarding goes on), or closed without going on (Done).
 */
public interface PinInputState {
    /** The confirmation did not match the first PIN: the screen shows the mismatch dialog. */
    PinInputState Error = ConfirmationMismatch.INSTANCE;

    /** Setup is over without going on: the screen navigates up. */
    PinInputState Done = DoneState.INSTANCE;

    /** The value of Done. */
    final class DoneState implements PinInputState {
        public static final DoneState INSTANCE = new DoneState();

        private DoneState() {
        }

        @Override
        public String toString() {
            return "Done";
        }
    }
}
