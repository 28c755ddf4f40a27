/*
 * Runs decodeBitmapCoroutine on the IO dispatcher, where its database read and stream decoding
 * happen.
 */
package app.media4

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmapCoroutine(
    fn: RotationViewModel,
    id: UUID,
) {
    withContext(Dispatchers.IO) {
        decodeBitmapCoroutine(fn, id)
    }
}
