package app.vault

class AuthLogObserver(private val repository : NotificationsViewModel) {
    private suspend fun NotificationsViewModel.observeList() {
        // Suspends for as long as the DAO flow emits, passing each list on as state.
        authenticationLogger.authLogDao.getAllAuthLogs()
            .collect {
                mutableState.emit(it)
            }
    }
    suspend fun run() {
        repository.observeList()
    }
}
