/*
 * Calls onAvailableCoroutine when the flag is true and onUnavailableCoroutine otherwise, either
 * one on the IO dispatcher.
 */
package app.media4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshStateCoroutine(
    fn: FilePickerViewModel,
    id: Boolean
) {
    if (id) {
        withContext(Dispatchers.IO) {
            onAvailableCoroutine(fn)
        }
    } else {
        withContext(Dispatchers.IO) {
            onUnavailableCoroutine(fn)
        }
    }
}
