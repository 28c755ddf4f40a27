/*
 * Saves the edited name and icon of the folder that `syncer.folderEntity` holds, so that entity
 * must be loaded first. If neither value changed it skips the write; otherwise it stores a copy
 * with the trimmed name and the new icon and keeps uid, parent, creation time and `isFake`. Both
 * paths report `Success(false)`.
 */
package app.folder

import app.vault.entity.FolderEntity
import app.vault.entity.FolderIcon
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FolderEditSaver(private val syncer: FolderSyncer, private val icon: FolderIcon) : suspend (CoroutineScope) -> Unit {
    /** Java launches this job with a trailing continuation argument, which the launch supplies itself. */
    constructor(syncer: FolderSyncer, icon: FolderIcon, completion: Continuation<*>?) : this(syncer, icon)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        val entity = syncer.folderEntity
        // The name is compared before trimming, so a name that differs only by surrounding spaces
        // still causes a write.
        if (entity.name == syncer.folderName && icon == entity.icon) {
            syncer.stateFlow.value = Success(false)
            return
        }
        syncer.folderRepository.updateFolders(FolderEntity(
            entity.uid, syncer.folderName.trim(), entity.parentId,
            entity.created, icon, entity.isFake
        ))
        syncer.stateFlow.value = Success(false)
    }
}
