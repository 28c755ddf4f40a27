package pool

/**
 * Array-backed pool of objects.
 *
 * A pool created with a capacity hands out only non-null instances; the
 * default pool holds up to [DEFAULTMAXSIZE] instances.
 */
class ObjectPool {
    /**
     * The pool of objects.
     */
    val pools: Array<Any?>

    /**
     * The current size of the pool of objects.
     */
    public var size: Int = 0

    /**
     * Pool variant: 0 for the default pool, 1 for a pool created with a capacity.
     */
    val mode: Int

    /**
     * Creates a pool that holds up to [DEFAULTMAXSIZE] instances.
     */
    public constructor() {
        mode = 0
        pools = arrayOfNulls<Any>(DEFAULTMAXSIZE)
    }

    /**
     * Creates a pool holding up to capacity instances. A capacity of zero or less makes require
     * throw IllegalArgumentException.
     */
    constructor(capacity: Int) {
        mode = 1
        require(capacity > 0) { "The max pool size must be > 0" }
        pools = arrayOfNulls<Any>(capacity)
    }

    /**
     * Returns the last pooled instance, or `null` if the pool is empty.
     *
     * Use [recycle] or [release] to return an instance to the pool.
     *
     * @return the pooled instance
     */
    fun acquire(): Any? {
        // Both variants pop from the top: the slot at size - 1 is handed out and then cleared, so
        // the array keeps no reference to an acquired instance.
        when (mode) {
            0 -> {
                var instance: Any? = null
                if (size > 0) {
                    val lastPooledIndex: Int = size - 1
                    instance = pools.get(lastPooledIndex)
                    pools.set(lastPooledIndex, null)
                    size--
                }
                return instance
            }

            else -> {
                var instance: Any? = null
                if (size > 0) {
                    val lastPooledIndex: Int = size - 1
                    // The cast throws if the top slot holds null, for example after recycle(null).
                    instance = pools.get(lastPooledIndex) as Any
                    pools.set(lastPooledIndex, null)
                    size--
                }
                return instance
            }
        }
    }

    /**
     * Add a previously used instance to the pool.
     *
     * @param instance the previously used instance.
     */
    fun recycle(instance: Any?) {
        // When the pool is full the instance is silently dropped. No duplicate check is made here,
        // unlike release.
        if (size < pools.size) {
            pools.set(size++, instance)
        }
    }

    /**
     * Returns `true` if this object was added to the pool, `false` otherwise.
     *
     * @param instance the instance to add to the pool
     * @return `true` if added, `false` otherwise.
     */
    fun release(instance: Any): Boolean {
        val currentSize = size
        var inPool = false
        // Identity lookup among the pooled instances
        for (i in 0 until currentSize) {
            if (pools[i] === instance) {
                inPool = true
                break
            }
        }
        // Releasing an instance that is already pooled throws IllegalStateException. A full pool
        // returns false instead.
        check(!inPool) { "Already in the pool!" }
        return if (size < pools.size) {
            pools.set(size++, instance)
            true
        } else {
            false
        }
    }

    private companion object {
        private const val DEFAULTMAXSIZE: Int = 256
    }
}
