package app.pin;

/**
 * Hilt entry point of this package's screens, implemented by the fragment component
 * (app.di.ActivityCImpl). No screen injects fields through it, so it declares nothing.
 */
public interface PinEntryPoint {
}
