package app.media2

import android.net.Uri
import app.filecopy.MediaEvent
import app.filecopy.SecureFileStore
import app.filecopy.UriCopier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A flow { } block written as a class (what the import's savers are): the flow runs [run] with its
 * collector.
 */
abstract class FlowBlock<T> : Function2<FlowCollector<T>, Continuation<Unit>, Any?> {
    abstract suspend fun run(collector: FlowCollector<T>)

    override fun invoke(collector: FlowCollector<T>, continuation: Continuation<Unit>): Any? =
        (suspend { run(collector) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The copy events of a file copier, which emits them as Any. */
@Suppress("UNCHECKED_CAST")
internal fun FlowCollector<MediaEvent>.asAnyCollector(): FlowCollector<Any> = this as FlowCollector<Any>

/** Copies a picked photo or file ([uri]) into encrypted storage: progress events, then the stored file. */
fun SecureFileStore.copyFile(uri: Uri): Flow<MediaEvent> = flow { UriCopier(this@copyFile, uri)(asAnyCollector()) }

/** Copies a picked video ([uri]) into the encrypted video storage: progress events, then the stored file. */
fun resolver.MediaResolver.copyVideo(uri: Uri): Flow<MediaEvent> =
    flow { app.media3.UriCacheCopier(this@copyVideo, uri).copy(asAnyCollector()) }
