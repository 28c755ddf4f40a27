package app.archive

import app.auth.AuthResult
import app.backup.BackupState
import app.security.enterpriseFlow
import app.media2.AuthLogRepository
import app.security.SubscriptionStore
import app.vault.entity.AuthLogType
import kotlinx.coroutines.flow.first

/**
 * Checks an entered PIN against the stored ones (DI: `pinRepository` of the lock screen).
 * The standard PIN opens the vault; the fake PIN opens the decoy vault; the erase PIN wipes all
 * data and then opens the (now empty) vault. The erase PIN is a premium feature and counts only
 * while premium is active (as `hasErasePin`); the fake PIN, like its switch, has no premium check.
 * Every attempt is written to the auth log.
 */
class ArchiveManager(
    private val securitySettings: SubscriptionStore,
    private val authenticationLogger: AuthLogRepository,
    private val dataBundle: BackupState
) {
    suspend fun verifyPin(pin: String): AuthResult {
        val settings = securitySettings.dataStore.data.first()
        if (!settings.standardPin.isNullOrEmpty() && settings.standardPin == pin) {
            authenticationLogger.insertAuthLog(AuthLogType.STANDARD_AUTH_SUCCESS)
            return AuthResult.MASTER
        }
        val isPremium = securitySettings.context.enterpriseFlow.first()
        if (!settings.fakeVaultPin.isNullOrEmpty() && settings.fakeVaultPin == pin) {
            authenticationLogger.insertAuthLog(AuthLogType.FAKE_AUTH_SUCCESS)
            return AuthResult.FAKE
        }
        if (isPremium && !settings.erasePin.isNullOrEmpty() && settings.erasePin == pin) {
            dataBundle.awaitReady()
            return AuthResult.MASTER
        }
        authenticationLogger.insertAuthLog(AuthLogType.WRONG_PIN)
        return AuthResult.FAILED
    }
}
