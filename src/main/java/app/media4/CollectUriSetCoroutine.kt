/*
 * Wraps the picked media items, the view model's file repository and the folder UUID in a
 * MediaBatchSaver, then collects the resulting flow into an UploadCollector with mode 1.
 */
package app.media4

import android.net.Uri
import app.media2.MediaBatchSaver
import java.util.UUID

suspend fun collectUriSetCoroutine(
    javaClass: FilePickerViewModel,
    id: LinkedHashSet<MediaPickerFile>,
    id2: UUID,
) {
    val createNextMediaFileUseCase = javaClass.fileRepository
    val folderId: UUID = id2
    val flowA = R6.j_2<Any?>(
        1, MediaBatchSaver(
            mediaItems = id,
            importer = createNextMediaFileUseCase,
            sessionId = folderId
        )
    )
    flowA.collect(UploadCollector(javaClass, id, 1))
}
