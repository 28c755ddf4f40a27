package app.media2

import com.google.firebase.crashlytics.FirebaseCrashlytics as Crashlytics
import app.filecopy.FileCopier
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref
import app.filecopy.MediaEvent
import java.io.File
import java.util.UUID

/**
 * Imports a batch of files into the folder [parentUid], one file at a time.
 *
 * Every file gets an equal share of the overall progress, handed to its
 * [MediaSaver]. A failing file is reported through [ErrorHandler] and ends
 * the import without emitting [UploadSuccess].
 */
class FileScanCollector(
    private val files: LinkedHashSet<File>,
    private val fileManager: MediaFileManager,
    private val parentUid: UUID,
) : FlowBlock<UiEvent>() {
    override suspend fun run(collector: FlowCollector<UiEvent>) = collect(collector)

    suspend fun collect(collector: FlowCollector<UiEvent>) {
        Crashlytics.getInstance().log("Adding new files (${files.size}) to folder")
        // Integer division: 3 files give offset 33, so progress ends at 99, not 100. An empty set
        // throws ArithmeticException.
        val offset = 100 / files.size
        files.forEachIndexed { index, file ->
            val loading = Ref.BooleanRef().apply { element = true }
            val collectIntoFolder = flow<MediaEvent> { FileCopier(file, fileManager.storageHelper)(asAnyCollector()) }
                .flowOn(O6.G_2.b)
                .catch(ErrorHandler(collector, loading))
            // Each file starts at index * offset; with 4 files, index 2 starts at 50.
            collectIntoFolder.collect(
                OtherFileSaver(file, fileManager, parentUid, collector, index * offset, offset, index)
            )
            // A failed file stops the whole import.
            if (!loading.element) return
        }

        // Reached only when every file finished with its flag still true.
        collector.emit(UploadSuccess)
    }
}
