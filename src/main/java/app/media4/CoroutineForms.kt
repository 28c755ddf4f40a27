package app.media4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The viewers' and the picker's coroutine bodies as launchable blocks (built with a null
// completion, as a launch block is).

class LoadBitmapCoroutine(
    private val viewModel: RotationViewModel,
    private val fileId: UUID,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBitmapCoroutine(viewModel, fileId)
}

class RotateBitmapCoroutine(
    private val viewModel: RotationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = rotateBitmapCoroutine(viewModel)
}

class DecryptFileCoroutine(
    private val viewModel: VideoEncryptionViewModel,
    private val fileId: UUID,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = decryptFileCoroutine(viewModel, fileId)
}

/** Loads the picker's list: gallery media (mediaPicker) or the device's other files, off the main thread. */
class SaveListsCoroutine(
    private val mediaPicker: Boolean,
    private val viewModel: FilePickerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val task = if (mediaPicker) QueryMediaTask(viewModel, null) else ScanFilesTask(viewModel, null)
            val inner = this
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val scope = O6.w_2.of(inner)
                val cont = u6.d_2.of(continuation)
                if (task is QueryMediaTask) task.h(scope, cont) else (task as ScanFilesTask).h(scope, cont)
            }
        }
    }
}

/** Permission granted: the list the picker asked for is loaded. */
suspend fun onAvailableCoroutine(viewModel: FilePickerViewModel) {
    SaveListsCoroutine(viewModel.mediaPicker, viewModel, null).invoke(CoroutineScope(kotlin.coroutines.coroutineContext))
}

/** Permission refused: the picker shows its permission notice. */
suspend fun onUnavailableCoroutine(viewModel: FilePickerViewModel) {
    viewModel.uiStateFlow.value = MissingPermission
}
