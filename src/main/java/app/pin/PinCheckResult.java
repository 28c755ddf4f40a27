/*
 * Outcome of the PIN check, which PinEventHandler handles by ordinal.
 */
package app.pin;

public enum PinCheckResult {
    NONE,
    PINS_IS_DIFFERENT,
    PINS_CONFLICT
}
