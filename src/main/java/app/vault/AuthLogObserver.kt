package app.vault

import app.shopping.StateCollector
import app.ui.callbacks.CoroutineTask
import kotlin.coroutines.Continuation

class AuthLogObserver(private val repository : NotificationsViewModel, completion: Continuation<*>?) : CoroutineTask() {
    private suspend fun NotificationsViewModel.observeList() {
        // Suspends for as long as the DAO flow emits; each list goes to the sheet as items with date sections.
        authenticationLogger.authLogDao.getAllAuthLogs()
            .collect(StateCollector(8, this))
    }
    override suspend fun run() {
        repository.observeList()
    }
}
