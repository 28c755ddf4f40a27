package app.media2

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.vault.entity.AuthLogEntity
import app.vault.entity.AuthLogType
import dao.AuthLogQueryCallable
import dao.AuthLogWriteCallable
import app.files.db.DatabaseHolder
import util.FragmentContextUtils
import java.util.UUID

class AuthLogRepository(val authLogDao: DatabaseHolder) {
    /**
     * Each call adds a new row with a fresh random uid and the current time.
     */
    suspend fun insertAuthLog(type: AuthLogType) {
        val authLog = AuthLogEntity(
            UUID.randomUUID(),
            type,
            System.currentTimeMillis(),
            null,
            null,
            true,
        )

        Y1.g.d(authLogDao.db, AuthLogWriteCallable(authLogDao, authLog, 0))
    }

    /**
     * Same as insertAuthLog, but the type is always INTRUDER_PHOTO and uri fills the fifth field.
     */
    suspend fun insertIntruderLog(uri: String) {
        val authLog = AuthLogEntity(
            UUID.randomUUID(),
            AuthLogType.INTRUDER_PHOTO,
            System.currentTimeMillis(),
            null,
            uri,
            true,
        )

        Y1.g.d(authLogDao.db, AuthLogWriteCallable(authLogDao, authLog, 0))
    }

    suspend fun findAuthLog(uid: UUID): AuthLogEntity? {
        // LIMIT 1 means at most one row is read; null means no match.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM auth_log WHERE uid = ? LIMIT 1", 1)
        query.bindBlob(1, FragmentContextUtils.uuidToBytes(uid))
        return Y1.g.c(authLogDao.db, CancellationSignal(), AuthLogQueryCallable(authLogDao, query, 2))
    }

    suspend fun markSynced(uid: UUID) {
        // An unknown uid leaves the table unchanged.
        val authLog = findAuthLog(uid) ?: return
        // Only readyForSync is replaced; every other field of the stored row is kept.
        Y1.g.d(authLogDao.db, AuthLogWriteCallable(authLogDao, authLog.copy(readyForSync = true), 1))
    }
}
