/*
 * Copies a set of picked media items into storage one at a time and turns the work into a
 * MediaSaveState stream. While an item copies, the stream carries progress updates. If a copy flow
 * errors, it carries Failed and the batch stops; once every item is done, it carries Completed.
 * Each item's copy flow runs on Dispatchers.IO and is collected by its own MediaSaver, which
 * stores the file record and scales raw percentages into the batch total.
 */
package app.media2

import app.media4.MediaPickerFile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import java.util.LinkedHashSet
import java.util.UUID

class MediaBatchSaver(
    private val mediaItems: LinkedHashSet<MediaPickerFile>,
    private val importer: MediaFileManager,
    private val sessionId: UUID
) : FlowBlock<MediaSaveState>() {
    override suspend fun run(collector: FlowCollector<MediaSaveState>) = saveAll(collector)


    /**
     * Imports the media items one after another, emitting progress for each,
     * and a completion state once all of them are done.
     * Stops after an item whose import failed.
     */
    suspend fun saveAll(collector: FlowCollector<MediaSaveState>) {
        FirebaseCrashlytics.getInstance().log("Adding new media (" + mediaItems.size + ") to folder")

        val total = mediaItems.size
        // Each item gets an equal integer share of 0..100, and mediaItems must be non-empty
        // because total is the divisor. With 3 items, step is 33, the bases are 0, 33 and 66, and
        // the overall value tops out at 99.
        val step = 100 / total

        mediaItems.forEachIndexed { index, item ->
            val baseProgress = index * step
            var keepGoing = true
            val contentUri = item.contentUri

            if (item.isVideo) {
                // The catch operator handles only errors from the copy flow upstream of it; an
                // exception thrown inside MediaSaver propagates out of saveAll instead.
                importer.videoStorageHelper.copyVideo(contentUri)
                    .flowOn(Dispatchers.IO)
                    .catch { error ->
                        keepGoing = false
                        collector.emit(MediaSaveState.Failed(error))
                    }
                    .collect(MediaSaver(
                        importer, item, sessionId,
                        collector, baseProgress, step, index
                    ))
            } else {
                importer.storageHelper.copyFile(contentUri)
                    .flowOn(Dispatchers.IO)
                    .catch { error ->
                        keepGoing = false
                        collector.emit(MediaSaveState.Failed(error))
                    }
                    .collect(MediaSaver(
                        importer, item,
                        sessionId, collector, baseProgress, step, index
                    ))
            }
            // Failed has already been emitted, so returning here skips the remaining items and the
            // Completed state.
            if (!keepGoing) return
        }
        collector.emit(MediaSaveState.Completed)
    }
}
