package app.ui.callbacks;

/**
 * Hilt entry point checked by the main activity and the notifications sheet when they are
 * injected; nothing is injected through it. The component implements it.
 */
public interface PhotoSaveContinuation {
}
