package app.folder

import D4.b_2
import app.media5.SyncChange

class UploadWithErrorLogging(
    private val changes: List<SyncChange>,
    private val repository: SyncRepository
) {
    suspend fun run() {
        var successCount = 0
        // Stays empty unless an exception occurs; a later failure overwrites an earlier message.
        var errorMessage = ""

        changes.forEach { upload ->
            try {
                val statsSuccess = repository.fileRepository.generatePreview(upload.id())
                if (statsSuccess) successCount++
            } catch (e: Exception) {
                errorMessage = e.localizedMessage ?: "E-FFV-SFTG-191"
                b_2.a().c(e)
            }
        }

        // Success is reported when at least one preview returned true.
        repository.fileSelection.emit(SyncReport(changes.size, successCount, errorMessage, successCount > 0))
    }
}
