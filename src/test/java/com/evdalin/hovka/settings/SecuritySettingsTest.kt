package com.evdalin.hovka.settings

import android.view.View
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.host.R3Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N7: the security settings as an unpaid user reaches them from the menu. */
@RunWith(RobolectricTestRunner::class)
class SecuritySettingsTest {
    @Test
    fun unpaidUserTogglesFreeOptionsAndIsSentToPurchaseForPremiumOnes() {
        val activity = R3Steps.securitySettings()
        Launch.waitFor { R3Steps.view(activity, R.id.premium_setting_promo).visibility == View.VISIBLE }

        // Erase data: a free switch, stored in the security settings.
        R3Steps.view(activity, R.id.erase_data_switch).performClick()
        Launch.waitFor { R3Steps.secSettings(activity).isEraseDataEnabled }

        // Fake PIN: free, leads to the PIN setup of that type.
        R3Steps.tapTo(activity, R.id.fake_pin_switch, R.id.createPinFragment)
        assertEquals("pin_type_fake", Launch.shown(activity)!!.requireArguments().getString("pinType"))
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.waitFor { Launch.destination(activity) == R.id.securitySettingsFragment && Launch.shown(activity)?.view != null }

        // Erase PIN: premium only, so the purchase screen opens with its source.
        R3Steps.tapTo(activity, R.id.erase_pin_switch, R.id.purchasePremiumFragment)
        assertEquals("SecSettings:ErasePin", Launch.shown(activity)!!.requireArguments().getString("source"))
        assertNull(R3Steps.secSettings(activity).erasePin)

    }

    @Test
    fun fakePinSwitchShowsTheStoredPinAndTurnsItOff() {
        val activity = R3Steps.securitySettings()
        kotlinx.coroutines.runBlocking { activity.viewModel.securitySettings.setFakeVaultPin("4321") }
        val switch = R3Steps.view(activity, R.id.fake_pin_switch) as com.google.android.material.materialswitch.MaterialSwitch
        Launch.waitFor { switch.isChecked }

        switch.performClick()
        Launch.waitFor { R3Steps.secSettings(activity).fakeVaultPin == null }
        Launch.waitFor { !switch.isChecked }
        assertEquals(R.id.securitySettingsFragment, Launch.destination(activity))
    }
}
