package app.dashboard

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.billing.BillingException
import app.billing.SubscriptionOffer
import app.billing.SubscriptionPeriod
import app.crash.storage.PurchaseManager
import app.filecopy.AppSettings
import app.importer.ImportConfig
import app.media2.AuthLogRepository
import app.media2.FolderRepository
import app.media5.startScan
import app.security.SubscriptionManager
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The dashboard (ServiceProvider case 8): the folders of the current vault, the notifications badge,
 * the premium banner or limited offer, the in-app review prompt, the feedback banner and the
 * one-time video storage migration. Each stream is started by the first read of its lazy
 * (DashboardActionProvider kinds 0 to 4); the feedback banner (events) is filled with the folders.
 */
class DashboardViewModel(
    @JvmField val folderRepository: FolderRepository,
    @JvmField val sessionManager: SubscriptionManager,
    @JvmField val billingManager: PurchaseManager,
    @JvmField val authLogRepository: AuthLogRepository,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val appSettings: DataStore<AppSettings>,
    @JvmField val importConfig: ImportConfig,
) : ViewModel() {
    @JvmField val files: R6.j0_2<FoldersState> = R6.W_2.b(FoldersLoading)
    /** The notifications badge (read through storageState). */
    @JvmField val limitedOffer: R6.j0_2<NotificationsState> = R6.W_2.b(NotificationsHidden)
    @JvmField val premium: R6.j0_2<PremiumState> = R6.W_2.b(PremiumLoading)
    @JvmField val reviewPrompt: R6.j0_2<Boolean> = R6.W_2.b(false)
    /** Whether the give-feedback banner shows. */
    @JvmField val events: R6.j0_2<Boolean> = R6.W_2.b(false)
    @JvmField val migrationStatus: R6.j0_2<MigrationState> = R6.W_2.b(MigrationDone)

    @JvmField val foldersState: Lazy<Any?> = lazy { DashboardActionProvider(this, 0).invoke() }
    @JvmField val storageState: Lazy<Any?> = lazy { DashboardActionProvider(this, 1).invoke() }
    @JvmField val premiumState: Lazy<Any?> = lazy { DashboardActionProvider(this, 2).invoke() }
    @JvmField val offerState: Lazy<Any?> = lazy { DashboardActionProvider(this, 3).invoke() }
    @JvmField val statusState: Lazy<Any?> = lazy { DashboardActionProvider(this, 4).invoke() }

    /** Root folders of the current (real or fake) vault, and the feedback banner from the settings. */
    suspend fun loadFiles() = coroutineScope {
        launch {
            appSettings.data.collect { events.value = !it.feedbackPromptCanceled }
        }
        folderRepository.observeChildFolders(null).collect { files.value = FoldersLoaded(it) }
    }

    /** The badge: hidden in a restricted session, else the number of unacknowledged auth-log events. */
    suspend fun observeNotifications() {
        @Suppress("UNCHECKED_CAST")
        val unacknowledged = authLogRepository.authLogDao.observeUnacknowledged() as Flow<List<Any?>>
        sessionManager.activeFlow.combine(unacknowledged) { restricted, logs ->
            when {
                restricted -> NotificationsHidden
                logs.isEmpty() -> NotificationsEmpty
                else -> NotificationsCount(logs.size)
            }
        }.collect { limitedOffer.value = it }
    }

    /**
     * Premium active, else the limited (welcome) offer while its window runs, else the promo with the
     * monthly price. When the store answers with an error the banner stays in PremiumLoading (hidden).
     */
    suspend fun reloadOffer() {
        @Suppress("UNCHECKED_CAST")
        if ((billingManager.accountFlow as Flow<Boolean>).first()) {
            premium.value = PremiumActive
            return
        }
        try {
            @Suppress("UNCHECKED_CAST")
            val offers = billingManager.querySubscriptionOffers() as List<SubscriptionOffer>
            val welcome = offers.firstOrNull { it.isWelcomeOffer }
            val expiry = if (welcome != null) billingManager.getTrialExpiry() else null
            val monthly = offers.firstOrNull { it.period == SubscriptionPeriod.MONTH } ?: offers.firstOrNull()
            premium.value = when {
                expiry != null -> OfferCountdownState(expiry)
                monthly != null -> PremiumPromoState(monthly.price, monthly.hasTrial)
                else -> PremiumLoading
            }
        } catch (e: BillingException) {
            premium.value = PremiumLoading
        }
    }

    /** Follows the premium state; the review prompt is offered at most once a week and never twice. */
    suspend fun checkReviewPrompt() {
        @Suppress("UNCHECKED_CAST")
        (billingManager.accountFlow as Flow<Boolean>).collect { isPremium ->
            if (isPremium) premium.value = PremiumActive else reloadOffer()
            val settings = appSettings.data.first()
            val lastAsked = settings.lastTimeAskedForReview
            if (lastAsked == 0L || System.currentTimeMillis() - lastAsked > TimeUnit.DAYS.toMillis(7)) {
                // Recorded first, then offered: the screen's collector runs as soon as the flag is set
                // and clears it once it has asked, so a record made after it would be skipped.
                @Suppress("UNCHECKED_CAST")
                appSettings.updateData(TimestampUpdateSuspendLambda(2, null) as suspend (AppSettings) -> AppSettings)
                reviewPrompt.value = true
            }
        }
    }

    /** Records that the review prompt was shown now (while it is offered). */
    suspend fun reportReviewPromptView() {
        if (reviewPrompt.value) {
            @Suppress("UNCHECKED_CAST")
            appSettings.updateData(TimestampUpdateSuspendLambda(2, null) as suspend (AppSettings) -> AppSettings)
        }
    }

    /** Runs the one-time video migration when it is due and reports its progress. */
    suspend fun checkMigrationStatus() {
        flow<Int> { startScan(importConfig) }.collect { progress ->
            migrationStatus.value = if (progress >= 100) MigrationDone else InProgressState(progress)
        }
        migrationStatus.value = MigrationDone
    }

    /** The give-feedback banner was used or closed: it does not come back. */
    suspend fun cancelFeedbackPrompt() {
        @Suppress("UNCHECKED_CAST")
        appSettings.updateData(ZeroTimeUpdateSuspendLambda(2, null) as suspend (AppSettings) -> AppSettings)
    }

    companion object {
        /** Records the review prompt as asked now (ViewModelCallContinuation resumes here). */
        @JvmStatic
        suspend fun resume(viewModel: DashboardViewModel): Any? {
            viewModel.reviewPrompt.value = true
            viewModel.reportReviewPromptView()
            return Unit
        }
    }
}

/** Suspend bodies launched by DashboardActionProvider and the dashboard's click listener. */
class LoadFilesSuspendLambda(private val vm: DashboardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.loadFiles()
}

class ReloadOfferSuspendLambda(private val vm: DashboardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { vm.observeNotifications() }
        vm.reloadOffer()
    }
}

class CheckReviewPromptSuspendLambda(private val vm: DashboardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.checkReviewPrompt()
}

class ReportReviewPromptViewSuspendLambda(private val vm: DashboardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.reportReviewPromptView()
}

class CheckMigrationStatusSuspendLambda(private val vm: DashboardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.checkMigrationStatus()
}

class RefreshSuspendLambda(private val vm: DashboardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.cancelFeedbackPrompt()
}

class PurchaseCompleteSuspendLambda(private val vm: DashboardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.cancelFeedbackPrompt()
}
