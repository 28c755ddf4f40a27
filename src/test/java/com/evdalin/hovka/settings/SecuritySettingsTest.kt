package com.evdalin.hovka.settings

import android.view.View
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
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
        val activity = Launch.openSecuritySettings()
        Launch.waitFor { Launch.view(activity, R.id.premium_setting_promo).visibility == View.VISIBLE }

        // Erase data: a free switch, stored in the security settings.
        Launch.view(activity, R.id.erase_data_switch).performClick()
        Launch.waitFor { Launch.secSettings(activity).isEraseDataEnabled }

        // Fake PIN: free, leads to the PIN setup of that type.
        Launch.tapTo(activity, R.id.fake_pin_switch, R.id.createPinFragment)
        assertEquals("pin_type_fake", Launch.shown(activity)!!.requireArguments().getString("pinType"))
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.waitFor { Launch.destination(activity) == R.id.securitySettingsFragment && Launch.shown(activity)?.view != null }

        // Erase PIN: premium only, so the purchase screen opens with its source.
        Launch.tapTo(activity, R.id.erase_pin_switch, R.id.purchasePremiumFragment)
        assertEquals("SecSettings:ErasePin", Launch.shown(activity)!!.requireArguments().getString("source"))
        assertNull(Launch.secSettings(activity).erasePin)

    }

    @Test
    fun fakePinSwitchShowsTheStoredPinAndTurnsItOff() {
        val activity = Launch.openSecuritySettings()
        kotlinx.coroutines.runBlocking { activity.viewModel.securitySettings.setFakeVaultPin("4321") }
        val switch = Launch.view(activity, R.id.fake_pin_switch) as com.google.android.material.materialswitch.MaterialSwitch
        Launch.waitFor { switch.isChecked }

        switch.performClick()
        Launch.waitFor { Launch.secSettings(activity).fakeVaultPin == null }
        Launch.waitFor { !switch.isChecked }
        assertEquals(R.id.securitySettingsFragment, Launch.destination(activity))
    }
}
