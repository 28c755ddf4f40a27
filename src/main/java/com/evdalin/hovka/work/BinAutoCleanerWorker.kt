package com.evdalin.hovka.work

import android.content.Context
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evdalin.hovka.data.AppDatabase
import app.files.db.FileDao
import app.files.db.NoteDao
import app.media3.FileSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.filecopy.SecureFileStore
import app.trash.purge.purgeExpiredBin

/**
 * A background worker that cleans up the bin.
 */
class BinAutoCleanerWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    // Database access objects used by the cleanup
    val binDao: FileDao
    val historyDao: NoteDao
    private val database: AppDatabase

    init {
        database = Room.databaseBuilder(appContext, AppDatabase::class.java, "storage.db").build()
        binDao = database.folderDao()
        historyDao = database.noteDao()
    }

    // File store used to remove files from storage
    val cleaner = SecureFileStore(appContext, FileSourceFactory(appContext))

    /**
     * Implementation of the background task. Executes on the I/O dispatcher.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // purgeExpiredBin() holds the cleanup: bin files and notes older than 30 days
        try {
            purgeExpiredBin()
        } finally {
            database.close()
        }
    }
}
