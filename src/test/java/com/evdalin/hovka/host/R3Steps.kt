package com.evdalin.hovka.host

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evdalin.hovka.R
import com.evdalin.hovka.ui.MainActivity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.filecopy.UserSecSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog

/** R3's steps: unlock on the lock screen by tapping the keypad, then walk the vault's screens by their buttons. */
object R3Steps {
    fun view(activity: FragmentActivity, id: Int): View =
        Launch.shown(activity)!!.requireView().findViewById(id) ?: throw AssertionError("no view ${activity.resources.getResourceName(id)}")

    /** Types [pin] on the keypad the shown screen holds, then submits. */
    fun typePin(activity: FragmentActivity, pin: String) = Launch.enterPin(activity, pin)

    /** Launcher start with [pin] set, unlocked on the lock screen: the dashboard. */
    fun unlocked(pin: String = "1234"): MainActivity = Launch.unlocked(pin)

    /** Clicks [id] on the shown screen and waits for [destination] to show. */
    fun tapTo(activity: FragmentActivity, id: Int, destination: Int) {
        view(activity, id).performClick()
        Launch.waitFor { Launch.destination(activity) == destination && Launch.shown(activity)?.view != null }
    }

    /** The security settings as stored, read through the app's own store. */
    fun secSettings(activity: MainActivity): UserSecSettings =
        runBlocking { activity.viewModel.securitySettings.dataStore.data.first() }

    /** The dialog shown last (the app's AlertDialogs), clicked on its [which] button. */
    fun clickDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(which).performClick()
        Launch.idle()
    }

    /** The bottom sheet shown under [tag] in [host]'s child fragments, once its view is there. */
    fun sheet(host: androidx.fragment.app.Fragment, tag: String): View {
        Launch.waitFor { host.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return host.childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** Types [text] into the TextInputLayout [id] of [root]. */
    fun type(root: View, id: Int, text: String) {
        root.findViewById<com.google.android.material.textfield.TextInputLayout>(id).editText!!.setText(text)
        Launch.idle()
    }

    /** Dashboard → menu → security settings. */
    fun securitySettings(pin: String = "1234"): MainActivity {
        val activity = unlocked(pin)
        tapTo(activity, R.id.settings_button, R.id.menuFragment)
        tapTo(activity, R.id.security_settings_button, R.id.securitySettingsFragment)
        return activity
    }
}
