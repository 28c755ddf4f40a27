/*
 * Logs the new anti-thief value, then persists it through one DataStore updateData call and
 * returns the updated settings.
 */
package app.security

import app.crashreporting.CrashLog

suspend fun setAntiThiefEnabled(enabled: Boolean, securitySettings: SubscriptionStore) = run {
    CrashLog.getInstance().log("Set anti thief enabled: $enabled")
    securitySettings.dataStore.updateData { it.copy(isAntiThiefEnabled = enabled) }
}
