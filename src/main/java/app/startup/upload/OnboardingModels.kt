package app.startup.upload

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.media2.FolderRepository
import app.media2.MediaFileManager
import app.media2.copyFile
import app.media2.copyVideo
import app.security.SubscriptionManager
import app.vault.entity.FolderIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The PIN-setup screen's view model, as the PIN saver reads it. */
typealias PinSetupModel = UploadFirstFileViewModel

/** The PIN was stored: onboarding moves on to the dashboard. */
object SubscriptionConstants : PinInputState

/** The create-first-folder screen: [mutableState] is Submittable ([InProgress]) or [MigrationConstants] (created). */
class ImportSettingsViewModel(
    @JvmField val folderRepository: FolderRepository,
    @JvmField val analyticsTracker: AnalyticsTracker,
    @JvmField val subscriptionManager: SubscriptionManager,
) : ViewModel() {
    @JvmField
    val mutableState: R6.j0_2<Any?> = R6.j0_2(InProgress(false))

    @JvmField
    val state: R6.Q_2<Any?> = R6.Q_2(mutableState)
}

/** The create-first-folder view model, as completeTutorial reads it. */
typealias TutorialModel = ImportSettingsViewModel

/** The folder name can be submitted ([isSubmitEnabled]) or not. */
data class InProgress(@JvmField val isSubmitEnabled: Boolean)

/** The first folder was created. */
object MigrationConstants

/** Creates the first folder (launchable block of [completeTutorial]). */
class TutorialCompleter(
    private val viewModel: ImportSettingsViewModel,
    private val name: String,
    private val icon: FolderIcon,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = completeTutorial(viewModel, name, icon)
}

/** Stores the PIN (launchable block of [savePin]). */
class TutorialSaver(
    private val viewModel: UploadFirstFileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = savePin(viewModel)
}

/** State of the upload-first-file screen. */
interface BrokerCallback

object SyncReport {
    @JvmField
    val IDLE: BrokerCallback = ImportIdle
}

object ImportIdle : BrokerCallback

/** A file is being imported. */
object ShoppingListState : BrokerCallback

/** The onboarding import is over (imported or skipped). */
object ImportCompleted : BrokerCallback

/**
 * The upload-first-file screen: imports one picked file into the first folder, then reports it
 * ([state] gets its name for the success dialog; [selection] the screen state).
 */
class ImportViewModel(
    @JvmField val sessionManager: SubscriptionManager,
    @JvmField val fileRepository: MediaFileManager,
    @JvmField val folderRepository: FolderRepository,
    @JvmField val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    @JvmField
    val mutableSelection: R6.j0_2<BrokerCallback> = R6.j0_2(SyncReport.IDLE)

    @JvmField
    val selection: R6.Q_2<BrokerCallback> = R6.Q_2(mutableSelection)

    /** The imported file's name, for the success dialog (null when none is pending). */
    @JvmField
    val mutableState: R6.j0_2<String?> = R6.j0_2(null)

    @JvmField
    val state: R6.Q_2<String?> = R6.Q_2(mutableState)

    fun importFile(uri: Uri) {
        viewModelScope.launch {
            mutableSelection.value = ShoppingListState
            val folder = folderRepository.getFakeFolders().firstOrNull()
            if (folder == null) {
                mutableSelection.value = SyncReport.IDLE
                return@launch
            }
            var name: String? = null
            // A video goes to the video storage (played back through media3's AES data source), anything
            // else to the encrypted file store, as the file picker's import does.
            val isVideo = fileRepository.context.contentResolver.getType(uri)?.startsWith("video/") == true
            val copy = if (isVideo) fileRepository.videoStorageHelper.copyVideo(uri) else fileRepository.storageHelper.copyFile(uri)
            copy.collect { event ->
                if (event is app.filecopy.MediaFile) {
                    fileRepository.saveImported(event, folder.uid)
                    name = event.displayName
                }
            }
            mutableSelection.value = SyncReport.IDLE
            mutableState.value = name
        }
    }
}

/** The welcome screen's view model (screen tracking only). */
class TrackingViewModel(@JvmField val analyticsTracker: AnalyticsTracker) : ViewModel()

/** The model the startup loader reads (its folder repository). */
typealias StartupModel = ImportSettingsViewModel

/** [app.filecopy.AppSettings] with onboarding marked done ([onboardingComplete] = startupPassed). */
internal fun app.filecopy.AppSettings.copy(onboardingComplete: Boolean): app.filecopy.AppSettings =
    app.filecopy.AppSettings.copy(this, onboardingComplete, shoppingListTutorialPassed, lastTimeAskedForReview, feedbackPromptCanceled, appliedMigrationLevel, 0)

/** The feature pages' view model (screen tracking only). */
class AnalyticsViewModel(@JvmField val analyticsTracker: AnalyticsTracker) : ViewModel()
