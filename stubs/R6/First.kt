// Bridges kotlinx.coroutines.flow.first (kotlinx-coroutines-core): Flow.j() is first().
package R6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> Flow<T>.j(): T = first()
