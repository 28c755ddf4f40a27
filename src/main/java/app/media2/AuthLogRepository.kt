/*
 * Writes authentication log entries through the injected query object and reads them back by uid.
 * Each new entry gets a random UUID, the current time in milliseconds, no intruder photo and
 * readyForSync set to true.
 */
package app.media2

import app.vault.entity.AuthLogEntity
import app.vault.entity.AuthLogType
import app.files.db.AuthLogQueries
import java.util.UUID

class AuthLogRepository(val authLogDao: AuthLogQueries) {
    suspend fun insertAuthLog(type: AuthLogType) {
        // Intruder photo and reason stay null here, while insertIntruderLog puts its reason
        // argument in the reason field.
        val authLog = AuthLogEntity(
            UUID.randomUUID(),
            type,
            System.currentTimeMillis(),
            null,
            null,
            true,
        )

        authLogDao.insert(authLog)
    }

    /**
     * Same as insertAuthLog, but the type is always INTRUDER_PHOTO and reason fills the fifth field.
     */
    suspend fun insertIntruderLog(reason: String) {
        val authLog = AuthLogEntity(
            UUID.randomUUID(),
            AuthLogType.INTRUDER_PHOTO,
            System.currentTimeMillis(),
            null,
            reason,
            true,
        )

        authLogDao.insert(authLog)
    }

    suspend fun findAuthLog(uid: UUID): AuthLogEntity? {
        return authLogDao.getAuthLog(uid)
    }

    suspend fun markSynced(uid: UUID) {
        // When no entry has this uid, the method returns without writing anything.
        val authLog = findAuthLog(uid) ?: return
        authLogDao.update(authLog.copy(readyForSync = true))
    }
}

/** [AuthLogEntity] marked acknowledged ([readyForSync]). */
internal fun AuthLogEntity.copy(readyForSync: Boolean): AuthLogEntity =
    AuthLogEntity(uid, type, timestamp, intruderPhoto, reason, readyForSync)
