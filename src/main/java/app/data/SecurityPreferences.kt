package app.data

import app.filecopy.UserSecSettings

/**
 * The stored security settings as the biometric row of the security settings reads them
 * (StateCollector kind 17): whether unlocking by biometrics is switched on.
 */
class SecurityPreferences(val isBiometricEnabled: Boolean) {
    constructor(settings: UserSecSettings) : this(settings.isBiometryEnabled)
}
