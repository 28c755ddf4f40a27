/*
 * Wraps the given files, the view model's file repository and the folder UUID in a
 * FileScanCollector, then collects the resulting flow into an UploadCollector with mode 0.
 */
package app.media4

import app.media2.FileScanCollector
import java.io.File
import java.util.UUID

suspend fun collectFileSetCoroutine(
    javaClass: FilePickerViewModel,
    id: LinkedHashSet<File>,
    id2: UUID,
) {
    val createNextMediaFileUseCase = javaClass.fileRepository
    val folderId: UUID = id2
    val flowA = R6.j_2<Any?>(
        1, FileScanCollector(
            files = id,
            fileManager = createNextMediaFileUseCase,
            parentUid = folderId
        )
    )
    flowA.collect(UploadCollector(javaClass, id, 0))
}
