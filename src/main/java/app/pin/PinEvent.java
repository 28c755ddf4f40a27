package app.pin;

/**
 * State of the PIN creation screen, collected by PinEventHandler kind 0: EnteringNewPin,
 * EnteringConfirmationPin, PinResetAction, PinClearAction, PinFinishAction or AppComponent.
 */
public interface PinEvent {
}
