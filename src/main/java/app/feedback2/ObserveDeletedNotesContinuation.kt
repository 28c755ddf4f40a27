package app.feedback2

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

suspend fun ContactUsViewModel.observeDeletedNotes() {
    // Read once, so later changes to this setting don't reach the items built below.
    val isDecyriptLoading = otherSettings.observe().first().success
    _isLoading.value = isDecyriptLoading
    val currentFileEntities = fileRepository.folder
    val currentNoteEntities = noteRepository.allDeletedNotes
    // Emits once both flows have emitted, then on every change of either; collect keeps this
    // function suspended while they stay open.
    combine(currentFileEntities, currentNoteEntities) { folder, note ->
        Pair(folder, note)
    }.collect { (currentFileEntities, currentNoteEntities) ->
        val folders = currentFileEntities.filter { it.deleted }
        // With no deleted folders the list shows NoItems.
        if (folders.isEmpty()) {
            _files.value = NoItems
        } else folders.forEach { folderEntity ->
            val fileIds = if (folderEntity.isFavorite) {
                // A favorite folder expands into one entry per deleted note; any other folder
                // yields a single entry.
                currentNoteEntities.map { noteEntity ->
                    FileId(
                        folderId = folderEntity.uid,
                        icon = folderEntity.icon,
                        pickedScreenType = folderEntity.pickedAppId,
                        fileName = folderEntity.name,
                        noteId = noteEntity.uid,
                        noteFolderId = noteEntity.fileUid,
                        value = noteEntity.value,
                        created = noteEntity.created,
                        isNote = true,
                        type = folderEntity.type,
                        hasImages = folderEntity.isHasImages.coerceAtLeast(0),
                        hasVideos = folderEntity.isHasVideos.coerceAtLeast(0),
                        recipients = folderEntity.recipients,
                        deleted = folderEntity.deleted,
                        deletedAt = folderEntity.deletedAt,
                        isDecrypted = isDecyriptLoading,
                        sync = folderEntity.sync,
                        uid = folderEntity.uid,
                        isAutoclean = folderEntity.isAutoClean,
                        autocleanDays = folderEntity.autocleanDays,
                        initVector = folderEntity.intVector,
                        timeInMillis = folderEntity.time
                    )
                }
            } else {
                // In both branches negative image and video counts clamp to 0, e.g. -1 becomes 0.
                listOf(
                    FileId(
                        folderId = folderEntity.uid,
                        icon = folderEntity.icon,
                        pickedScreenType = folderEntity.pickedAppId,
                        fileName = folderEntity.name,
                        created = folderEntity.created,
                        isNote = false,
                        type = folderEntity.type,
                        hasImages = folderEntity.isHasImages.coerceAtLeast(0),
                        hasVideos = folderEntity.isHasVideos.coerceAtLeast(0),
                        recipients = folderEntity.recipients,
                        deleted = folderEntity.deleted,
                        deletedAt = folderEntity.deletedAt,
                        isDecrypted = isDecyriptLoading,
                        sync = folderEntity.sync,
                        uid = folderEntity.uid,
                        isAutoclean = folderEntity.isAutoClean,
                        autocleanDays = folderEntity.autocleanDays,
                        name = folderEntity.name,
                        initVector = folderEntity.intVector,
                        timeInMillis = folderEntity.time
                    )
                )
            }
            // value is non-null exactly when _files already holds something.
            val value: FileName? = if (_files.value != null) {
                SimpleFile(
                    fileName = folderEntity.name
                )
            } else null
            var folder2: Folders? = null
            val value2 = if (value is FileName) {
                _files.value

            } else null

            // A new FileName is written only while _files holds null; otherwise its current value
            // is written back. The size is the deleted-folder count.
            _files.value = value2 ?: FileName(fileIds, folders.size, sortType = folder2)
        }
    }
}
