package app.feedback2

import kotlinx.coroutines.flow.first

suspend fun ContactUsViewModel.loadFolderItems(key: SyncChange) {
    val isEnabled = preferences.isEnabled.first()
    if (!isEnabled) {
        fileListFlow.value = NavigateState.INSTANCE
        return
    }
    val folders = folderRepository.getFolders().map { PendingItem(it.uid, it.name, it.created, it.icon) }
    // Same as loadItems, but the selector carries the given key.
    fileListFlow.value = FolderSelector(folders, key)
}
