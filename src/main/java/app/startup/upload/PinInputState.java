package app.startup.upload;

/** State of the onboarding PIN setup: entering the PIN, confirming it, or done. */
public interface PinInputState {
}
