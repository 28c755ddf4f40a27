package com.evdalin.hovka.ui

import android.os.Looper
import android.os.Process
import app.di.CrashReporter
import com.evdalin.hovka.HovkaApplication
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** S1: the manifest's application builds the graph MainActivity's view model comes from, and installs the crash handler. */
    @Test
    fun applicationStartsGraphAndCrashReporter() {
        val activity = Launch.start().get()
        assertTrue(activity.application is HovkaApplication)
        assertNotNull(activity.viewModel.subscriptionManager)
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is CrashReporter)
        val crash = IllegalStateException("boom")
        handler!!.uncaughtException(Thread.currentThread(), crash)
        assertEquals(activity.getString(R.string.crashing_message), ShadowToast.getTextOfLatestToast())
        assertTrue(FirebaseCrashlytics.getInstance().recordedExceptions.contains(crash))
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        ShadowProcess.clearKilledProcesses() // called on purpose here; host/CrashCheck fails a test where it fires
    }

    /** S2: a fresh install starts on the onboarding graph. */
    @Test
    fun freshInstallStartsOnboarding() {
        val activity = Launch.start().get()
        assertEquals(R.id.welcomeFragment, Launch.destination(activity))
    }

    /** S2, S3: a set PIN starts on the lock screen; unlocked, then Home for more than 30 s: back, the lock screen shows again. */
    @Test
    fun backAfterTimeoutShowsLockScreen() {
        val controller = Launch.startLocked("1234")
        val activity = controller.get()
        Launch.waitFor { Launch.destination(activity) == R.id.protectionFragment }
        Launch.enterPin(activity, "1234")
        Launch.waitFor { Launch.destination(activity) != R.id.protectionFragment }
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        controller.restart().resume()
        Launch.waitFor { Launch.destination(activity) == R.id.protectionFragment }
    }

    /** S2, S3: the session expires in the background and the activity is gone meanwhile: a new start shows the lock screen. */
    @Test
    fun newStartAfterExpiryShowsLockScreen() {
        val controller = Launch.startLocked("1234")
        Launch.enterPin(controller.get(), "1234")
        Launch.waitFor { Launch.destination(controller.get()) != R.id.protectionFragment }
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        controller.destroy()
        val activity = Launch.start().get()
        Launch.waitFor { Launch.destination(activity) == R.id.protectionFragment }
    }

    /** Play's update service, as MainActivity.onCreate gets it from AppUpdateManagerFactory: Play's own fake, with a flexible update available. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayUpdateService {
        companion object {
            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager =
                FakeAppUpdateManager(context).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        }
    }

    /** S4: onCreate starts the flexible update; downloaded, the snackbar shows on resume and its action completes the update. */
    @Test
    @Config(shadows = [PlayUpdateService::class])
    fun downloadedUpdateSnackbarCompletesUpdate() {
        val controller = Launch.start()
        val activity = controller.get()
        val store = activity.appUpdateManager as FakeAppUpdateManager
        assertTrue(store.isConfirmationDialogVisible)
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        controller.pause().resume()
        Launch.idle()
        val text = Launch.findText(activity.window.decorView, activity.getString(R.string.update_downloaded_snackbar_message))
        assertNotNull(text)
        activity.findViewById<android.view.View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        Launch.idle()
        assertTrue(store.isInstallSplashScreenVisible)
    }
}
