package com.evdalin.hovka.host

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.core.DataStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.filecopy.AppSettings
import app.security.SetStandardPinAction
import com.evdalin.hovka.R
import com.evdalin.hovka.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as the launcher does (manifest application, launcher activity) and reads what it shows. */
object Launch {
    fun start(): ActivityController<MainActivity> {
        HostKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return controller
    }

    /** Onboarding marked done and a standard PIN stored through the app's own stores; then a new start (the lock screen). */
    @Suppress("UNCHECKED_CAST")
    fun startLocked(pin: String): ActivityController<MainActivity> {
        val first = start()
        val vm = first.get().viewModel
        runBlocking {
            (vm.appSettings as DataStore<AppSettings>).updateData { AppSettings.copy(it, true, false, 0L, false, 0, 0b11110) }
            SetStandardPinAction(vm.securitySettings, pin).invoke()
        }
        first.pause().stop().destroy()
        return start()
    }

    /** The app's singleton component (its providers hand out the app's own databases and repositories). */
    fun graph(): app.di.SingletonCImpl =
        (RuntimeEnvironment.getApplication() as com.evdalin.hovka.HovkaApplication).generatedComponent() as app.di.SingletonCImpl

    /** Runs the main looper until [done] holds (background work runs on real threads meanwhile). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun destination(activity: FragmentActivity): Int? = navHost(activity).navController.currentDestination?.id

    fun shown(activity: FragmentActivity): Fragment? = navHost(activity).childFragmentManager.primaryNavigationFragment

    /** Types [pin] on the shown screen's keypad (PinBoardView) and submits it. */
    fun enterPin(activity: FragmentActivity, pin: String) {
        val root = shown(activity)!!.requireView()
        for (digit in pin) {
            root.findViewById<View>(activity.resources.getIdentifier("pin_key_$digit", "id", activity.packageName)).performClick()
        }
        root.findViewById<View>(R.id.pin_submit_button).performClick()
        idle()
    }

    /** Waits for the lock screen, then types [pin] on its keypad. */
    fun enterPinOnLockScreen(activity: FragmentActivity, pin: String) {
        waitFor { destination(activity) == R.id.protectionFragment && shown(activity)?.view != null }
        enterPin(activity, pin)
    }

    /** A set PIN, a new start, the PIN typed on the lock screen: the dashboard. */
    fun unlocked(pin: String = "1234"): MainActivity {
        val activity = startLocked(pin).get()
        enterPinOnLockScreen(activity, pin)
        waitFor { shown(activity)?.javaClass?.simpleName == "DashboardFragment" && shown(activity)?.view != null }
        return activity
    }

    /** The visible view showing exactly [text], or null. */
    fun findText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
