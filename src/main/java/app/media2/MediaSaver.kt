/*
 * Collectors that turn one copied file's MediaEvent stream into a database row and batch progress.
 * A ProgressEvent is scaled into the item's slice of the batch and forwarded as ProgressUpdate. A
 * MediaFile event describes the stored copy and triggers the FileEntity insert. MediaSaver also
 * saves a thumbnail next to the copy and reads the photo's orientation, while OtherFileSaver
 * deletes its source file and stores a row with no preview.
 */
package app.media2

import androidx.exifinterface.media.ExifInterface
import app.filecopy.MediaEvent
import app.filecopy.MediaFile
import app.filecopy.ProgressEvent
import app.media4.MediaPickerFile
import app.vault.entity.FileEntity
import app.vault.entity.FileType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

class MediaSaver(
    private val importer: MediaFileManager,
    private val source: MediaPickerFile,
    private val sessionId: UUID,
    private val collector: FlowCollector<MediaSaveState>,
    private val baseProgress: Int,
    private val progressStep: Int,
    private val fileIndex: Int
) : FlowCollector<MediaEvent> {

    private val dao = importer.fileDao

    override suspend fun emit(event: MediaEvent) {
        when (event) {

            is MediaFile -> {
                val isVideo = source.isVideo
                // The frame is loaded by the picker item's id, not from the copied file at
                // event.filePath.
                val bitmap = importer.thumbnailLoader.loadFrame(isVideo, source.id)
                // With no frame, the row is stored with a null previewName.
                val thumbnailPath = if (bitmap != null) {
                    // The thumbnail is written into the same directory as the stored copy; a
                    // filePath with no parent throws here.
                    val thumbDir = File(event.filePath).parentFile!!
                    val thumbnailStore = importer.thumbnailStore
                    withContext(Dispatchers.IO) { thumbnailStore.saveThumbnail(thumbDir, bitmap) }
                } else {
                    null
                }
                // Videos keep 0 here: their row is stored with mediaOrientation 0.
                var orientation = 0
                if (!isVideo) {
                    // EXIF orientation of the original photo; stays 0 when it can't be read
                    try {
                        // A null stream leaves orientation at 0, while a readable stream that
                        // lacks the tag yields the default value 1.
                        importer.context.contentResolver.openInputStream(source.contentUri)?.use { stream ->
                            orientation = ExifInterface(stream).getAttributeInt("Orientation", 1)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                // This runs before the insert and is keyed by the source content URI.
                importer.deleteRecords(source.contentUri)
                dao.insert(
                    if (isVideo) {
                        FileEntity(
                            UUID.randomUUID(), event.displayName, event.storageName, thumbnailPath, FileType.VIDEO,
                            event.mimeType, event.extension, event.size, sessionId,
                            System.currentTimeMillis(), source.durationMs, 0, false, null
                        )
                    } else {
                        FileEntity(
                            UUID.randomUUID(), event.displayName, event.storageName, thumbnailPath, FileType.PHOTO,
                            event.mimeType, event.extension, event.size, sessionId,
                            System.currentTimeMillis(), null, orientation, false, null
                        )
                    }
                )
            }

            is ProgressEvent -> {
                // Maps the item's 0..100 percent into its batch slice, with toInt truncating. For
                // example, with base 33 and step 33, 50 percent gives 33 + 16 = 49.
                val progress = baseProgress + (progressStep * (event.progress / 100.0)).toInt()
                collector.emit(MediaSaveState.ProgressUpdate(progress, fileIndex))
            }
        }
    }
}

/**
 * Uses the same progress mapping as MediaSaver, for a java.io.File source that is deleted once its
 * copy is reported.
 */
class OtherFileSaver(
    private val file: File,
    private val importer: MediaFileManager,
    private val sessionId: UUID,
    private val collector: FlowCollector<MediaSaveState>,
    private val baseProgress: Int,
    private val progressStep: Int,
    private val fileIndex: Int
) : FlowCollector<MediaEvent> {

    override suspend fun emit(event: MediaEvent) {
        when (event) {

            is MediaFile -> {
                // The source File is deleted as soon as the MediaFile event arrives, before the
                // OTHER row is written.
                file.delete()
                importer.fileDao.insert(
                    FileEntity(
                        UUID.randomUUID(), event.displayName, event.storageName, null, FileType.OTHER,
                        event.mimeType, event.extension, event.size, sessionId,
                        System.currentTimeMillis(), null, 0, false, null
                    )
                )
            }

            is ProgressEvent -> {
                val progress = baseProgress + (progressStep * (event.progress / 100.0)).toInt()
                collector.emit(MediaSaveState.ProgressUpdate(progress, fileIndex))
            }
        }
    }
}
