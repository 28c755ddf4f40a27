/*
 * Subtype of ProtectionState, implemented here by EnteringPin and WrongPin.
 */
package app.auth2;

public interface PinState extends ProtectionState {
}
