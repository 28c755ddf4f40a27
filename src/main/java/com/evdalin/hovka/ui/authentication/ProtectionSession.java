package com.evdalin.hovka.ui.authentication;

/**
 * What the lock screen was opened for, read by StateCollector kind 4 after a successful unlock: isSubmitEnabled is
 * true when the screen was put over the vault (ProtectionFragmentArgs.blockBackNavigation), so the unlock returns to
 * the screen underneath; otherwise the lock screen is the start of the graph and the unlock opens the vault.
 */
public final class ProtectionSession {
    public final boolean isSubmitEnabled;

    public ProtectionSession(boolean isSubmitEnabled) {
        this.isSubmitEnabled = isSubmitEnabled;
    }
}
