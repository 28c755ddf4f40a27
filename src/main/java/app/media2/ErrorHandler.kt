package app.media2

import com.google.firebase.crashlytics.FirebaseCrashlytics as Crashlytics
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Handles a failed file import.
 *
 * Records the throwable on Crashlytics, emits [UploadError] on [collector]
 * and then clears [loading], which makes the caller stop importing.
 * The exception is not re-thrown.
 */
class ErrorHandler<T>(
    private val collector: FlowCollector<UiEvent>,
    private val loading: Ref.BooleanRef,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<T>, th: Throwable) {
        Crashlytics.getInstance().recordException(th)
        // localizedMessage may be null, so a fixed text is emitted instead.
        collector.emit(UploadError(th.localizedMessage ?: "unknown error"))
        // Cleared after the emit, so the error is already reported when the caller sees the flag.
        loading.element = false
    }
}
