package app.feedback2

import kotlinx.coroutines.flow.first

suspend fun ContactUsViewModel.loadItems() {
    val isEnabled = preferences.isEnabled.first()
    // When disabled, NoItems is shown and no folders are queried.
    if (!isEnabled) {
        fileListFlow.value = NavigateState.INSTANCE
        return
    }
    val folders = folderRepository.getFolders().map { PendingItem(it.uid, it.name, it.created, it.icon) }
    fileListFlow.value = FolderSelector(folders, null)
}
