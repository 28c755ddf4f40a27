/*
 * Inserts an intruder-photo row into the auth log with a fresh random id and the current time.
 */
package app.auth2

import app.vault.entity.AuthLogEntity
import app.vault.entity.AuthLogType
import java.util.UUID

suspend fun logIntruderPhoto(authViewModel: AuthViewModel, username: String) {
    val authLogRepo = authViewModel.authenticationLogger
    val uuid = UUID.randomUUID()
    // The string argument is stored as photoPath, with no package and the biometric flag off.
    authLogRepo.authLogDao.insert(AuthLogEntity(
        uid = uuid,
        type = AuthLogType.INTRUDER_PHOTO,
        timestamp = System.currentTimeMillis(),
        photoPath = username,
        journalPackage = null,
        biometricAuth = false
    ))
}
