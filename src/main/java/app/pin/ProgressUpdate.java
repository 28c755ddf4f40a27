package app.pin;

/**
 * Hilt entry point checked by the PIN creation screen when it is injected; nothing is injected
 * through it. The fragment component implements it.
 */
public interface ProgressUpdate {
}
