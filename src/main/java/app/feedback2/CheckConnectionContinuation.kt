package app.feedback2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

suspend fun BinViewModel.checkConnection(orgId: String, prefix: String) {
    // Progress is set before the IO call so the UI shows the pending check.
    _backupState.value = BackupState.Progress
    val result = try {
        withContext(Dispatchers.IO) {
            dataSource.checkConnection(orgId, prefix)
        }
    } catch (e: UnknownHostException) {
        _backupState.value = BackupState.ConnectionError
        events.value = SendResult.NO_CONNECTION
        return
    }
    if (result) {
        _backupState.value = BackupState.ShoppingListState
        events.value = SendResult.SUCCESS
    } else {
        _backupState.value = BackupState.ConnectionError
        events.value = SendResult.ERROR
    }
}
