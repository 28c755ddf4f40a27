/*
 * Reads the duration and the storage and preview names of each stored video whose duration is
 * missing, running the per-file task on the IO dispatcher and emitting percent progress after each
 * file. When the loop ends, it sets the applied migration level to 2 in the app settings.
 */
package app.media5

import app.importer.ImportConfig
import app.media3.MediaMigrationTask
import app.vault.entity.FileType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<Int>.scanVideos(
    context: ImportConfig
) {
    val fileDao = context.mediaFileManager.fileDao
    val allFiles = fileDao.getAllFiles()
    // Only videos whose duration has not been read yet
    val videoFiles = allFiles.filter { entity ->
        entity.type == FileType.VIDEO && entity.mediaDuration == null
    }

    // With 3 videos the integer division yields 33, 66 and 100; with none, nothing is emitted but
    // the settings are still updated.
    videoFiles.forEachIndexed { index, fileEntity ->
        try {
            val resolver = context.mediaResolver
            val updatedEntity =
                withContext(Dispatchers.IO) { MediaMigrationTask(resolver, fileEntity)() }

            val updatedRecord = fileEntity.copy(
                storageName = updatedEntity.storageName,
                previewName = updatedEntity.thumbName,
                mediaDuration = updatedEntity.duration,
            )

            context.mediaFileManager.deleteRecords(listOf(updatedRecord))
        } catch (e: Exception) {
            // A failing file is only reported, so its progress is still emitted and the scan goes
            // on.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Progress in percent of the videos handled so far
        val progress = (index + 1) * 100 / videoFiles.size
        emit(progress)
    }

    context.appSettings.updateData { settings ->
        settings.copy(appliedMigrationLevel = 2)
    }
}
