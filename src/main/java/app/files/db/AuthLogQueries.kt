package app.files.db

import app.vault.entity.AuthLogEntity
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * The auth_log table's DAO as Kotlin callers see it (AuthLogRepository, notifications). DatabaseHolder
 * implements it.
 */
interface AuthLogQueries {
    suspend fun insert(authLog: AuthLogEntity)

    suspend fun update(authLog: AuthLogEntity)

    suspend fun delete(uid: UUID)

    suspend fun deleteAll()

    suspend fun getAuthLog(uid: UUID): AuthLogEntity?

    /** Every entry, newest first. */
    fun getAllAuthLogs(): Flow<List<AuthLogEntity>>

    /** Entries not yet acknowledged, newest first. */
    fun observeUnacknowledged(): Flow<List<AuthLogEntity>>
}
