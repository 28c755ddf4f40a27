/*
 * Walks the menu screen. Each of five buttons must open its screen, matched by class name, and
 * back must return to a MenuFragment with a view before the next button is tried. The two legal
 * links must fire ACTION_VIEW intents with an http-prefixed URL; these are captured by the
 * activity's shadow. Close must return to the dashboard. A second test opens About and leaves it
 * through the first MaterialButton found in its view.
 */
package com.evdalin.hovka.menu

import android.content.Intent
import android.view.View
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.main.dashboard.DashboardFragment
import com.evdalin.hovka.ui.main.menu.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /** N1: the menu's five screens open from their buttons; the two links open; no manage-subscription for an unpaid user. */
    @Test
    fun n1MenuButtons() {
        val activity = Launch.openMenu()
        // Pairs of button id and the simple class name expected after the click; comparing names
        // as strings means these fragments need no import.
        val screens = listOf(
            R.id.security_settings_button to "SecuritySettingsFragment",
            R.id.other_settings_button to "OtherSettingsFragment",
            R.id.open_bin_button to "BinFragment",
            R.id.manage_storage_close_button to "ContactUsFragment",
            R.id.about_app_button to "AboutAppFragment",
        )
        for ((button, screen) in screens) {
            // Read afresh on each pass, after the previous back has brought a MenuFragment with a
            // view.
            val menu = Launch.shown(activity) as MenuFragment
            // Manage subscription must be hidden for an unpaid user; polled because the premium
            // state may settle after the view appears.
            Launch.waitFor { menu.requireView().findViewById<View>(R.id.manage_subscription_button).visibility == View.GONE }
            menu.requireView().findViewById<View>(button).performClick()
            Launch.waitFor { Launch.shown(activity)?.javaClass?.simpleName == screen && Launch.shown(activity)?.view != null }
            activity.onBackPressedDispatcher.onBackPressed()
            Launch.waitFor { (Launch.shown(activity) as? MenuFragment)?.view != null }
        }
        val menu = Launch.shown(activity) as MenuFragment
        for (link in listOf(R.id.terms_of_use_button, R.id.privacy_policy_button)) {
            menu.requireView().findViewById<View>(link).performClick()
            // nextStartedActivity removes the intent it returns, so each link's intent is read
            // exactly once.
            val sent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, sent.action)
            // Only the scheme prefix is checked, so both http and https URLs pass.
            assert(sent.data.toString().startsWith("http")) { sent.data.toString() }
        }
        // close: back to the dashboard
        menu.requireView().findViewById<View>(R.id.close_button).performClick()
        Launch.waitFor { Launch.shown(activity) is DashboardFragment }
    }

    /** N2: About shows from the menu and its close button returns to the menu. */
    @Test
    fun n2About() {
        val activity = Launch.openMenu()
        Launch.view(activity, R.id.about_app_button).performClick()
        Launch.waitFor { Launch.shown(activity)?.javaClass?.simpleName == "AboutAppFragment" && Launch.shown(activity)?.view != null }
        val about = Launch.shown(activity)!!
        Launch.findByType(about.requireView(), com.google.android.material.button.MaterialButton::class.java)!!.performClick()
        Launch.waitFor { (Launch.shown(activity) as? MenuFragment)?.view != null }
    }
}
