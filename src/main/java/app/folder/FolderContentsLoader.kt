/*
 * Loads one folder's subfolders, files and notes and keeps `viewModel.folderState` filled with
 * them as a single list of `SyncChange` items. It first records the folder and clears the old
 * list. It then starts `observeFolder` alongside and collects the three combined repository flows.
 * Each emission sorts every group, maps it to display items and publishes folders, then notes,
 * then files.
 */
package app.folder

import app.media5.DeletionChange
import app.connection.FileSyncItem
import app.connection.FolderItem
import app.connection.MediaFileItem
import app.connection.PlainFileItem
import app.media5.SyncChange
import app.util.formatFileSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.coroutines.Continuation

class FolderContentsLoader(private val viewModel: SyncManager, private val folderId: UUID, private val includeAll: Boolean) : suspend (CoroutineScope) -> Unit {
    /** Java launches this job with a trailing continuation argument, which the launch supplies itself. */
    constructor(viewModel: SyncManager, folderId: UUID, includeAll: Boolean, completion: Continuation<*>?) : this(viewModel, folderId, includeAll)

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        // This must run before the flows are built, because the `!!` reads of `folderInfo.value`
        // below throw if it is null here.
        viewModel.folderInfo.value = viewModel.folderRepository.getFolder(folderId)
        // Clearing first means the previous contents are not shown while the first combined
        // emission is pending.
        viewModel.folderState.value = emptyList()
        // `observeFolder` runs as its own child of `scope`, so it keeps going while this coroutine
        // stays suspended in the `collect` below.
        scope.launch { viewModel.observeFolder(folderId) }
        val foldersAndFiles = combine(
            viewModel.folderRepository.getSubfolders(viewModel.folderInfo.value!!.uid),
            viewModel.fileRepository.getFilesInFolder(viewModel.folderInfo.value!!.uid),
        ) { folders, files -> folders to files }
        val notesFlow = viewModel.noteRepository.getNotesInFolder(viewModel.folderInfo.value!!.uid)
        // `combine` emits only after all three sources have emitted once, then rebuilds the whole
        // list whenever any one of them changes.
        combine(foldersAndFiles, notesFlow) { (folders, files), notes -> FolderFilesContent(folders, files, notes) }
            .collect { contents ->
                val folders: List<SyncChange> = contents.folders.sortedBy { it.name }.map {
                    FolderItem(it.uid, it.name, it.created, it.icon)
                }
                val notes: List<SyncChange> = contents.notes.sortedBy { it.title }.map {
                    DeletionChange(it.uid, it.created, it.title, it.content, null)
                }
                val files: List<SyncChange> = contents.files.sortedBy { it.displayName }.map {
                    // This branches on the enum's declaration position, so reordering the
                    // constants of `type` changes which item class each file becomes. Only ordinal
                    // 0 and ordinal 1 keep a preview name, and only ordinal 1 keeps
                    // `mediaDuration`.
                    when (it.type.ordinal) {
                        0 -> FileSyncItem(it.uid, it.displayName, it.created, it.previewName, formatFileSize(it.size), it.mimeType, null)
                        1 -> MediaFileItem(it.uid, it.displayName, it.created, it.previewName, formatFileSize(it.size), it.mimeType, it.mediaDuration)
                        else -> PlainFileItem(it.uid, it.displayName, it.created, formatFileSize(it.size), it.mimeType, null)
                    }
                }
                // The 400 ms wait happens on every emission, not just the first, so every update
                // is held back when `includeAll` is set.
                if (includeAll) {
                    delay(400L)
                }
                // Each group is sorted on its own, so the result is, for example, [folders A, B] +
                // [notes A] + [files A, C] rather than one merged alphabetical order.
                viewModel.folderState.value = folders + notes + files
            }
    }
}
