/*
 * Logs the new biometry value, then persists it through one DataStore updateData call and returns
 * the updated settings.
 */
package app.security

import app.crashreporting.CrashLog

suspend fun setBiometryAuthEnabled(enabled: Boolean, securitySettings: SubscriptionStore) = run {
    CrashLog.getInstance().log("Set biometry auth enabled: $enabled")
    securitySettings.dataStore.updateData { it.copy(isBiometryEnabled = enabled) }
}
