package app.auth2;

/**
 * State of the lock screen: Idle, BiometricRequested, a PinState (EnteringPin, WrongPin), Blocked or
 * Authenticated.
 */
public interface ProtectionState {
}
