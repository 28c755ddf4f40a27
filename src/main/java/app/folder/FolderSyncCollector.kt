/*
 * Turns a pair of file and note entity lists into `SyncChange` items and publishes them to
 * `sendResultFlow`. Files come first, then notes, each in input order with no sorting.
 */
package app.folder

import app.media5.DeletionChange
import app.connection.FileSyncItem
import app.connection.MediaFileItem
import app.connection.PlainFileItem
import app.media5.SyncChange
import app.feedback2.ContactUsViewModel
import app.util.formatFileSize
import app.vault.entity.FileEntity
import app.vault.entity.NoteEntity
import kotlinx.coroutines.flow.FlowCollector

class FolderSyncCollector(private val viewModel: ContactUsViewModel, private val withDelay: Boolean) :
    FlowCollector<Pair<List<FileEntity>, List<NoteEntity>>> {
    override suspend fun emit(value: Pair<List<FileEntity>, List<NoteEntity>>) {
        // The deletion time is only passed on when the flag is set
        val files: List<SyncChange> = value.first.map {
            // The ordinal decides the item class, as in the folder loader. Only ordinal 1 becomes
            // a `MediaFileItem`, and only ordinals 0 and 1 carry a preview name.
            when (it.type.ordinal) {
                0 -> FileSyncItem(it.uid, it.displayName, it.created, it.previewName, formatFileSize(it.size), it.mimeType, it.deletedAt.takeIf { withDelay })
                1 -> MediaFileItem(it.uid, it.displayName, it.created, it.previewName, formatFileSize(it.size), it.mimeType, deletedAt = it.deletedAt.takeIf { withDelay })
                else -> PlainFileItem(it.uid, it.displayName, it.created, formatFileSize(it.size), it.mimeType, it.deletedAt.takeIf { withDelay })
            }
        }
        val notes: List<SyncChange> = value.second.map {
            DeletionChange(it.uid, it.created, it.title, it.content, it.deletedAt.takeIf { withDelay })
        }
        // Every emission replaces the whole published list instead of adding to it.
        viewModel.sendResultFlow.value = files + notes
    }
}
