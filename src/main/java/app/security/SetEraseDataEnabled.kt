/*
 * Logs the new erase-data value, then persists it through one DataStore updateData call and
 * returns the updated settings.
 */
package app.security

import app.crashreporting.CrashLog

suspend fun setEraseDataEnabled(enabled: Boolean, securitySettings: SubscriptionStore) = run {
    CrashLog.getInstance().log("Set erase data enabled: $enabled")
    securitySettings.dataStore.updateData { it.copy(isEraseDataEnabled = enabled) }
}
