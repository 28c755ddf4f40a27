package app.vault

import app.ui.callbacks.CoroutineTask
import kotlin.coroutines.Continuation

class AuthLogObserver(private val repository : NotificationsViewModel, completion: Continuation<*>?) : CoroutineTask() {
    private suspend fun NotificationsViewModel.observeList() {
        // Suspends for as long as the DAO flow emits, passing each list on as state.
        authenticationLogger.authLogDao.getAllAuthLogs()
            .collect {
                mutableState.emit(it)
            }
    }
    override suspend fun run() {
        repository.observeList()
    }
}
