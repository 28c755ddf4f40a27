/*
 * Purges bin entries older than thirty days, using one snapshot each of deleted files and trashed
 * notes; each expired file's preview and stored data are deleted before its row, and expired notes
 * are purged by uid in one call.
 */
package app.trash.purge

import androidx.work.ListenableWorker
import com.evdalin.hovka.work.BinAutoCleanerWorker
import kotlinx.coroutines.flow.first

// Removes files and notes that have been in the bin for more than 30 days.
suspend fun BinAutoCleanerWorker.purgeExpiredBin(): ListenableWorker.Result {
    val now = System.currentTimeMillis()
    val days30Ms = 30L * 24 * 60 * 60 * 1000

    // Files
    val files = binDao.observeDeletedFiles().first()
    // A null deletedAt is treated as zero, so such entries count as expired.
    val expiredFiles = files.filter { (now - (it.deletedAt ?: 0L)) > days30Ms }
    for (file in expiredFiles) {
        file.previewName?.let { cleaner.deleteFile(it) }
        cleaner.deleteFile(file.storageName)
        binDao.purgeFiles(file)
    }

    // Notes
    val notes = historyDao.observeTrash().first()
    val expiredNoteUids = notes
        .filter { (now - (it.deletedAt ?: 0L)) > days30Ms }
        .map { it.uid }
    historyDao.purgeByUids(expiredNoteUids)

    return ListenableWorker.Result.success()
}
