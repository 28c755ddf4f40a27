package app.ui.callbacks

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filecopy.AppSettings
import app.security.SubscriptionState
import app.security.awaitExpiry
import app.security.isShoppingListAllowed
import com.evdalin.hovka.ui.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * What the main activity asks of [MainViewModel]: which graph to start ([state]), and the unlock
 * session across pause and resume. After 30 s in the background the session expires; on the next
 * resume the lock screen is shown, or the shopping-list disguise when that is on.
 */
abstract class MainSession : ViewModel() {
    private val vm: MainViewModel get() = this as MainViewModel

    val isInBackground = MutableStateFlow(false)

    val subscriptionManager get() = vm.sessionManager

    /** The start screen; null until it is decided. */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<MainScreen?> get() = vm.lazyState.value as StateFlow<MainScreen?>

    fun processState(state: Any?, activity: MainActivity) {
        MainActivityFlowCollector(activity, 0).o(state, null)
    }

    fun handleBlocking(value: Any?, activity: MainActivity) {
        MainActivityFlowCollector(activity, 1).o(value, null)
    }

    fun handleLoading(value: Any?, activity: MainActivity) {
        MainActivityFlowCollector(activity, 2).o(value, null)
    }

    /** Going to the background: an unlocked session starts its 30 s expiry. */
    suspend fun pauseState() {
        val session = vm.sessionManager
        if (session.state != SubscriptionState.ACTIVE) return
        session.refreshJob?.cancel(null)
        session.refreshJob = viewModelScope.launch { awaitExpiry(session) }
    }

    /**
     * The session expired in the background: lock, behind the shopping list when that is on. A new
     * activity has no graph until its start screen is set: the lock waits for it.
     */
    suspend fun expireSubscription() {
        vm.pendingAction.first { it != null }
        if (isShoppingListAllowed(vm.securitySettings)) vm.loadingFlow.i(null, true)
        else vm.blockingFlow.i(null, true)
    }

    /** Back in the foreground: bring the purchase state up to date. */
    suspend fun resumeSync() {
        vm.repository.refreshPurchases()
    }

    @Suppress("UNCHECKED_CAST")
    internal val appSettingsStore: DataStore<AppSettings> get() = vm.appSettings as DataStore<AppSettings>

    /** Decides the start screen: onboarding, the unlocked vault, the shopping disguise or the lock. */
    internal suspend fun loadStartScreen() {
        val screen = when {
            !appSettingsStore.data.first().startupPassed -> MainScreen.STARTUP
            vm.sessionManager.state == SubscriptionState.ACTIVE -> MainScreen.DASHBOARD
            isShoppingListAllowed(vm.securitySettings) -> MainScreen.SHOPPING_LIST
            else -> MainScreen.PROTECTION
        }
        vm.pendingAction.i(null, screen)
    }

    /** Sends the app back to onboarding when its data is wiped (the startup flag cleared). */
    internal suspend fun observeStartup() {
        appSettingsStore.data.collect { settings ->
            val current = vm.pendingAction.value
            if (!settings.startupPassed && current != null && current != MainScreen.STARTUP) {
                vm.pendingAction.i(null, MainScreen.STARTUP)
            }
        }
    }
}

class MainLoadCoroutine(viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    CoroutineBlock({ viewModel.loadStartScreen() })

class MainObserveCoroutine(viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    CoroutineBlock({ viewModel.observeStartup() })
