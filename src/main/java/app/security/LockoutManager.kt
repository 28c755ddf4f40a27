/*
 * Counts failed authentication attempts in the settings store and publishes lockout lengths
 * through lockoutFlow. A failure passed to refreshLockout raises the stored count and calls
 * startLockoutTimer. That call maps the count to seconds, persists it, sets the shared
 * lockoutSeconds and lockoutGeneration, and wakes the flow through the mutex. The flow replays any
 * stored timer, and on each wake it emits the lockout, waits, emits null and clears the stored
 * timer.
 */
package app.security

import app.crashreporting.CrashLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class LockoutManager(private val securitySettings: SubscriptionStore) {
    /**
     * Starts locked, so the flow's first lock() suspends until startLockoutTimer releases it.
     */
    private val lockoutMutex = Mutex(locked = true)
    private var lockoutSeconds: Int? = null
    /**
     * Raised by every startLockoutTimer call, so a wait already in progress can see that a newer
     * lockout arrived.
     */
    private var lockoutGeneration = 0

    val lockoutFlow: Flow<Int?> = flow {
        // Replays a timer left in the store, so an unfinished lockout is emitted again on collect.
        lockoutSeconds = securitySettings.dataStore.data.first().blockingTimerLeft
        emitAndClearLockout(this)
        // Each time startLockoutTimer releases the mutex, emit the new lockout
        while (currentCoroutineContext().isActive) {
            lockoutMutex.lock()
            emitAndClearLockout(this)
        }
    }

    private suspend fun emitAndClearLockout(collector: FlowCollector<Int?>) {
        var generation = lockoutGeneration
        val lockoutSecondsCopy = lockoutSeconds
        if (lockoutSecondsCopy == null) {
            collector.emit(null)
            return
        }
        collector.emit(lockoutSecondsCopy)
        // Waits lockoutSeconds times 100 ms; for example, 3 failures give 5, which is a 500 ms
        // wait.
        delay(lockoutSeconds!! * 100L)
        // A lockout set during the wait is emitted and waited out before the timer is cleared.
        while (generation != lockoutGeneration) {
            generation = lockoutGeneration
            val pendingSeconds = lockoutSeconds ?: break
            collector.emit(pendingSeconds)
            delay(pendingSeconds * 100L)
        }
        collector.emit(null)
        withContext(Dispatchers.IO) {
            CrashLog.getInstance().log("Set auth blocking timer: null")
            securitySettings.dataStore.updateData { it.copy(blockingTimerLeft = null) }
        }
        lockoutSeconds = null
    }

    suspend fun refreshLockout(success: Boolean) {
        if (!success) {
            val currentSettings = securitySettings.dataStore.data.first()
            val newFailedAuthAttempts = currentSettings.failedAuthAttempts + 1
            withContext(Dispatchers.IO) {
                securitySettings.dataStore.updateData {
                    it.copy(failedAuthAttempts = newFailedAuthAttempts)
                }
            }
            startLockoutTimer(newFailedAuthAttempts)
        } else {
            // Success resets the count and clears the stored timer, but it neither changes
            // lockoutSeconds nor interrupts a countdown in lockoutFlow.
            withContext(Dispatchers.IO) {
                securitySettings.dataStore.updateData { it.copy(failedAuthAttempts = 0) }
            }
            withContext(Dispatchers.IO) {
                CrashLog.getInstance().log("Set auth blocking timer: null")
                securitySettings.dataStore.updateData { it.copy(blockingTimerLeft = null) }
            }
        }
    }

    suspend fun startLockoutTimer(failedAuthAttempts: Int) {
        // For example, 4 attempts give 10 and 13 or more give 600; a count below 1 also falls to
        // else, giving 600.
        val lockoutTimer = when (failedAuthAttempts) {
            in 1..2 -> 0
            3 -> 5
            in 4..5 -> 10
            in 6..7 -> 30
            in 8..9 -> 60
            in 10..12 -> 120
            else -> 600
        }
        withContext(Dispatchers.IO) {
            CrashLog.getInstance().log("Set auth blocking timer: $lockoutTimer")
            securitySettings.dataStore.updateData { it.copy(blockingTimerLeft = lockoutTimer) }
        }
        // Set before the unlock below, so the woken flow reads this value.
        lockoutSeconds = lockoutTimer
        lockoutGeneration++
        // Wake the waiting flow loop so it emits the new lockout
        if (lockoutMutex.isLocked) {
            // If a collector is suspended in lock(), unlock passes it the mutex; otherwise tryLock
            // takes it back, keeping the mutex locked for the next wait.
            lockoutMutex.unlock()
            lockoutMutex.tryLock()
        }
    }

    /**
     * A null collector is replaced by one that drops values, so the wait and clearing still run.
     */
    companion object {
        /** One emit step of [lockoutFlow], for the Java continuation that resumes it. */
        @JvmStatic
        suspend fun emitAndClearLockout(manager: LockoutManager, collector: FlowCollector<Int?>?) =
            manager.emitAndClearLockout(collector ?: FlowCollector {})
    }
}
