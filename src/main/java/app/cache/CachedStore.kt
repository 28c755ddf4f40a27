package app.cache

/**
 * A data store that keeps its data in an in-memory [cache] (DataStore's store implementation). When
 * another writer reports a change, its collector re-reads the data through [refreshCache] unless the
 * cache already holds a [FinalState].
 */
interface CachedStore {
    val cache: StoreCache

    /** Reads the data again and puts it in the cache; [requireLock] takes the store's lock first. */
    suspend fun refreshCache(requireLock: Boolean)
}

/** The in-memory cache of a [CachedStore]. */
interface StoreCache {
    fun currentState(): CacheState
}

/** What the cache holds: data, a read error, or a final state once the store has stopped. */
abstract class CacheState

/** The store's scope was cancelled: the cache never changes again, and [cause] is why. */
class FinalState(val cause: Throwable) : CacheState()
