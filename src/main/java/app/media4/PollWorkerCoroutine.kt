package app.media4

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Checks once a second, at most ten times, until the monitor reports
 * availability, then requests a restart and continues on the IO dispatcher.
 */
suspend fun pollWorkerCoroutine(javaClass: FilePickerViewModel) {
    // Gives up silently after ten checks, about ten seconds, if the network never becomes
    // available.
    for (m in 0..<10) {
        delay(1.seconds)
        if (javaClass.networkMonitor.isAvailable()) {
            // The restart flag is set before onAvailableCoroutine runs.
            javaClass.isUploadingFlow.value = true
            withContext(Dispatchers.IO) {
                onAvailableCoroutine(javaClass)
            }
            return
        }
    }
}
