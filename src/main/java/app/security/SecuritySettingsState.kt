package app.security

/**
 * The biometric row of the security settings: whether the device can authenticate with (weak)
 * biometrics at all, and whether unlocking by biometrics is switched on.
 */
data class SecuritySettingsState(
    val isBiometricAvailable: Boolean = false,
    val isBiometricEnabled: Boolean = false,
)
