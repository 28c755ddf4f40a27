package app.pin;

/**
 * The new PIN was refused after its first entry (it is already one of the other stored PINs): when the
 * conflict dialog closes, entry of the new PIN starts again from empty (TaskRunner kind 15).
 */
public interface PinConfirmed extends PinEvent {
}
