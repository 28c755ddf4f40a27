package app.state

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.backup.BackupState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The delete-all-data screen: [backupState] wipes the vault, [state] tells the screen what to show
 * (the confirmation dialog, then [ReadyState] once everything is deleted).
 */
class NoteEditor(
    @JvmField val backupState: BackupState,
    @JvmField val screenTracker: AnalyticsTracker,
) : ViewModel() {
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(app.storage.DeleteDataState.Idle)

    @JvmField
    val uiState: MutableStateFlow<Any?> = state
}

/** Every stored item was deleted. */
object ReadyState
