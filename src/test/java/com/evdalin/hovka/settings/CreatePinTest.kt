/*
 * Tests the PIN creation screen, reached from the security settings with an existing standard PIN
 * of 1234. Each flow waits for pin_title to match a string resource, which marks the current step
 * (enter or confirm, standard or fake PIN). It then enters digits and reads the stored PINs back
 * through Launch.secSettings. Refusals are checked by the message of the latest AlertDialog, which
 * is closed before the next entry. After a refusal the stored values stay unchanged and the user
 * can try again.
 */
package com.evdalin.hovka.settings

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** N8: a PIN of each type set through CreatePinFragment, opened from the security settings. */
@RunWith(RobolectricTestRunner::class)
class CreatePinTest {
    /**
     * Polled because the title changes only after the entered PIN has been processed.
     */
    private fun waitForTitle(activity: MainActivity, text: Int) = Launch.waitFor {
        (Launch.view(activity, R.id.pin_title) as TextView).text.toString() == activity.getString(text)
    }

    /** Waits for the app's dialog, checks its message, closes it with its button. */
    private fun closeDialog(activity: MainActivity, message: Int) {
        Launch.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        Launch.clickDialog()
    }

    @Test
    fun changePinRefusesMismatchThenStoresTheConfirmedPin() {
        val activity = Launch.openSecuritySettings("1234")
        Launch.tapTo(activity, R.id.change_pin_button, R.id.createPinFragment)
        waitForTitle(activity, R.string.h1_create_pin_std_enter)

        Launch.enterPin(activity, "56789")
        waitForTitle(activity, R.string.h1_create_pin_std_confirm)
        // 56780 differs from 56789 in the last digit, so the confirmation fails.
        Launch.enterPin(activity, "56780")
        closeDialog(activity, R.string.h1_pins_different_message)
        // After the mismatch the old PIN is still stored.
        assertEquals("1234", Launch.secSettings(activity).standardPin)

        // A single entry of 56789 now leads straight back to settings, so the screen stayed on its
        // confirm step after the mismatch.
        Launch.enterPin(activity, "56789")
        Launch.waitFor { Launch.destination(activity) == R.id.securitySettingsFragment }
        assertEquals("56789", Launch.secSettings(activity).standardPin)
    }

    @Test
    fun fakePinEqualToTheStandardPinIsRefused() {
        val activity = Launch.openSecuritySettings("1234")
        // The fake PIN switch opens the same screen in its fake-PIN mode.
        Launch.tapTo(activity, R.id.fake_pin_switch, R.id.createPinFragment)
        waitForTitle(activity, R.string.h1_create_pin_fake_enter)

        // A fake PIN equal to the standard one is refused at the first entry, before any
        // confirmation.
        Launch.enterPin(activity, "1234")
        closeDialog(activity, R.string.h1_create_pin_conflict_message)
        assertNull(Launch.secSettings(activity).fakeVaultPin)

        Launch.enterPin(activity, "4321")
        waitForTitle(activity, R.string.h1_create_pin_fake_confirm)
        Launch.enterPin(activity, "4321")
        Launch.waitFor { Launch.destination(activity) == R.id.securitySettingsFragment }
        assertEquals("4321", Launch.secSettings(activity).fakeVaultPin)
        // Setting the fake PIN leaves the standard PIN as it was.
        assertEquals("1234", Launch.secSettings(activity).standardPin)
    }

    @Test
    fun submitNeedsFourDigitsAndClearRemovesOne() {
        val activity = Launch.openSecuritySettings("1234")
        Launch.tapTo(activity, R.id.change_pin_button, R.id.createPinFragment)
        waitForTitle(activity, R.string.h1_create_pin_std_enter)
        val submit = Launch.view(activity, R.id.pin_submit_button)
        // The keys pin_key_5 to pin_key_7 are looked up by name through reflection on R.id; idling
        // after each click lets the keypad state update.
        for (c in "567") { Launch.view(activity, R.id::class.java.getField("pin_key_$c").getInt(null)).performClick(); Launch.idle() }
        // Three digits are too few to submit.
        assertEquals(false, submit.isEnabled)
        Launch.view(activity, R.id.pin_key_8).performClick(); Launch.idle()
        // The fourth digit enables submit.
        assertEquals(true, submit.isEnabled)
        Launch.view(activity, R.id.pin_clear_button).performClick(); Launch.idle()
        // After clear, submit is disabled again, as fewer than four digits remain.
        assertEquals(false, submit.isEnabled)
    }
}
