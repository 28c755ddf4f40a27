/*
 * Hosts the navigation fragment, attaches the activity to its Hilt component, passes lifecycle
 * events to MainViewModel and runs Play Core flexible in-app updates. onCreate decides whether
 * saved state is kept and hands it to injectComponent, which is where super.onCreate actually
 * runs. It then inflates the layout, subscribes to three view-model flows and checks for an
 * update. onResume settles the subscription manager, resumes sync and offers to install a
 * downloaded update. onPause marks the model as backgrounded, and onDestroy reaches
 * super.onDestroy only through releaseComponent.
 */
package com.evdalin.hovka.ui

import actions.ActionHandler
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdalin.hovka.HovkaApplication
import contracts.UpdateResultContract
import kotlinx.coroutines.launch
import app.ui.callbacks.DestinationChangedLogger
import app.ui.callbacks.MainViewModel
import app.security.SubscriptionState
import observers.observe

class MainActivity : FragmentActivity(), n6.b_2 {
    @Volatile
    var componentManager: dagger.hilt.android.internal.managers.ActivityComponentManager? = null
    /**
     * Monitor used only by generatedComponentManager so the manager is built once.
     */
    val lock: Any = Any()

    /**
     * Set on the first context-available callback, so later callbacks do not request the component
     * again.
     */
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(object : androidx.activity.contextaware.OnContextAvailableListener {
            override fun onContextAvailable(context: android.content.Context) {
                if (!this@MainActivity.injected) {
                    this@MainActivity.injected = true
                    (this@MainActivity.a() as app.ui.callbacks.PhotoSaveContinuation)
                        .javaClass
                }
            }
        })
    }

    val viewModel by viewModels<MainViewModel>()

    /**
     * Registered while the activity is constructed, as the activity result API requires before the
     * activity starts; the callback ignores the result of the update flow.
     */
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(UpdateResultContract(20)) { }

    var appUpdateManager: AppUpdateManager? = null

    /**
     * Runs the real super.onCreate with the given bundle, so a null argument is what discards
     * restored fragment and view state. When the application hosts a Hilt component, it then
     * stores the saved-state-handle holder and gives it default creation extras if the holder is
     * invalid.
     */
    fun injectComponent(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        val application = application
        if (application is dagger.hilt.internal.GeneratedComponentManager<*>) {
            // The holder is retained by the activity-retained component, so it outlives
            // configuration changes.
            val aComponent = generatedComponentManager().savedStateHandleHolder
            activityComponent = aComponent

            if (aComponent.isInvalid) aComponent.setExtras(defaultViewModelCreationExtras)
        }
    }

    var activityComponent: dagger.hilt.android.internal.managers.SavedStateHandleHolder? = null

    /**
     * Calls super.onDestroy before clearing the holder; onDestroy depends on this because it never
     * calls super itself.
     */
    fun releaseComponent(): Unit {
        super.onDestroy()
        activityComponent?.clear()
    }

    fun showUpdateDownloadedSnackbar() {
        // Length -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until the action is used
        // or it is dismissed; it is anchored on the nav host view.
        val snackbar = Snackbar.make(
            findViewById<View>(
                com.evdalin.hovka.R.id.nav_host_fragment,
            ),
            getString(
                com.evdalin.hovka.R.string.update_downloaded_snackbar_message,
            ),
            -2,
        ).setAction(
            getString(
                com.evdalin.hovka.R.string.update_downloaded_snackbar_action_label,
            ),
            ActionHandler(
                5,
                this,
            ),
        )
        // Цвет текста действия берётся из атрибута темы
        val value = TypedValue()
        // resolveRefs is true, so references are followed and value.data holds the final colour
        // int.
        theme.resolveAttribute(com.evdalin.hovka.R.attr.colorOnPrimary, value, true)
        snackbar.setActionTextColor(ColorStateList.valueOf(value.data))
        snackbar.show()
    }

    /**
     * Wraps the platform factory with Hilt's activity factory, so viewModels<MainViewModel>()
     * builds an injected view model.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val superFactory = super.defaultViewModelProviderFactory
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this,
            superFactory,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        val app = application as HovkaApplication
        // This is false only on the first onCreate after the application object is created,
        // because the flag is set to true on the next line.
        val wasInjected = app.isHiltReady
        app.isHiltReady = true

        // После process death не восстанавливаем saved state → чистый старт.
        val restoredState =
            if (savedInstanceState?.getBoolean("recreated") == true && !wasInjected) {
                null // не передаём state → чистый старт
            } else {
                savedInstanceState // обычный recreate → передаём state
            }

        // Hilt injection (@AndroidEntryPoint generated code)
        injectComponent(restoredState)

        FirebaseCrashlytics.getInstance().log("MainActivity created")

        // This must come after injectComponent, because super.onCreate runs there.
        setContentView(com.evdalin.hovka.R.layout.activity_main)

        appUpdateManager =
            AppUpdateManagerFactory.create(this)

        // Each observer passes the activity to the view model, which handles state, blocking and
        // loading itself.
        observe(viewModel.state, this) { state -> viewModel.processState(state, this) }
        observe(viewModel.blockingFlow, this) { viewModel.handleBlocking(it, this) }
        observe(viewModel.loadingFlow, this) { viewModel.handleLoading(it, this) }

        // The manager is non-null here because it is assigned just above.
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val status = appUpdateInfo.updateAvailability()

            when (status) {
                // Only UPDATE_AVAILABLE starts a flexible flow; every other availability value is
                // ignored.
                UpdateAvailability.UPDATE_AVAILABLE -> appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateLauncher,
                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                )

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        releaseComponent()
        // Cleared after super.onDestroy so the manager created with this activity is not kept
        // after it.
        appUpdateManager = null
    }

    override fun onPause() {
        super.onPause()
        FirebaseCrashlytics.getInstance().log("MainActivity paused")
        val model = viewModel
        // The flag is set before pauseState is launched, so it is already true when that coroutine
        // runs.
        model.isInBackground.value = true
        // Launched in viewModelScope, so the work is not cancelled with the activity.
        model.viewModelScope.launch { model.pauseState() }
    }

    override fun onResume() {
        super.onResume()
        FirebaseCrashlytics.getInstance().log("MainActivity resumed")
        val model = viewModel
        val subscription = model.subscriptionManager
        // Any pending timeout job is cancelled on every resume.
        subscription.timeoutJob?.cancel()
        // A pending activation is applied once and then cleared. It runs before the EXPIRED check,
        // so an activation replaces an expired state and expireSubscription is not launched.
        if (subscription.activateOnResume) {
            subscription.state = SubscriptionState.ACTIVE
            subscription.activateOnResume = false
        }
        if (subscription.state == SubscriptionState.EXPIRED) {
            model.viewModelScope.launch { model.expireSubscription() }
        }
        model.isInBackground.value = false
        // resumeSync is launched only after isInBackground has turned false.
        model.viewModelScope.launch { model.resumeSync() }

        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val status = appUpdateInfo.installStatus()
            when (status) {
                // The snackbar appears on every resume while an update is downloaded but not yet
                // installed.
                InstallStatus.DOWNLOADED -> showUpdateDownloadedSnackbar()

                else -> {}
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle): Unit {
        super.onSaveInstanceState(outState)
        // onCreate reads this marker, together with the application flag, to detect a restarted
        // process.
        outState.putBoolean("recreated", true)
    }

    /**
     * Returns the activity's Hilt component, creating the manager on the first call.
     */
    override fun a(): Any = generatedComponentManager().generatedComponent()

    fun generatedComponentManager(): dagger.hilt.android.internal.managers.ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = dagger.hilt.android.internal.managers.ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    /**
     * There is one instance per activity, so setupNavigation can remove this same object before
     * adding it again.
     */
    val backStackListener = DestinationChangedLogger()

    companion object {
        // Default value for the index argument of setupNavigation.
        const val DEFAULT_INDEX: Int = 0

        @JvmStatic
        fun setupNavigation(activity: MainActivity, index: Int) {
            val navHostFragment =
                activity.supportFragmentManager.findFragmentById(
                    com.evdalin.hovka.R.id.nav_host_fragment,
                ) as NavHostFragment

            val navController = navHostFragment.navController
            val inflater = navController.navInflater
            val graph =
                inflater.inflate(com.evdalin.hovka.R.xml.main_graph)

            // The index is used as the id of the start destination.
            graph.setStartDestination(index)

            // The intent's extras become the arguments of the start destination.
            navController.setGraph(graph, activity.intent.extras)

            val listener = activity.backStackListener
            // Removing before adding keeps a single registration when setupNavigation runs more
            // than once on the same controller.
            navController.removeOnDestinationChangedListener(listener)
            navController.addOnDestinationChangedListener(listener)
        }
    }
}
