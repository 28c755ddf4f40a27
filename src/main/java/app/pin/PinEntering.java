package app.pin;

/**
 * The confirmation did not match the new PIN and was cleared: when the mismatch dialog closes, the
 * confirmation is entered again (TaskRunner kind 15).
 */
public interface PinEntering extends PinEvent {
}
