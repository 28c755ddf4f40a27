package com.evdalin.hovka.settings

import android.Manifest
import android.content.pm.PackageManager
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * N9: the intruder-photo setup. Its switch is premium-only (an unpaid user goes to the purchase screen); behind the
 * gate the screen is opened by the action the settings take for a premium user.
 */
@RunWith(RobolectricTestRunner::class)
class IntruderPhotoSetupTest {
    @Test
    fun setupOpensSystemSettingsOrAsksCameraThenEnables() {
        val activity = Launch.openSecuritySettings()
        Launch.navHost(activity).navController.navigate(R.id.show_intruder_photo_setup)
        Launch.waitFor { Launch.destination(activity) == R.id.intruderPhotoSetupFragment && Launch.shown(activity)?.view != null }

        // The system settings page of this app, where the camera can be allowed by hand.
        Launch.view(activity, R.id.intruder_settings_button).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + activity.packageName, settings.data.toString())

        // Enable without the camera permission: it is asked for; granted, the option is stored on and the screen closes.
        Launch.view(activity, R.id.intruder_enable_button).performClick()
        Launch.idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        assertFalse(Launch.secSettings(activity).isAntiThiefEnabled)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Launch.waitFor { Launch.secSettings(activity).isAntiThiefEnabled && Launch.destination(activity) == R.id.securitySettingsFragment }

        // Unpaid, the switch shows off and leads to the purchase screen.
        Launch.waitFor { Launch.shown(activity)?.view != null }
        Launch.tapTo(activity, R.id.anti_thief_switch, R.id.purchasePremiumFragment)
        assertEquals("SecSettings:Intruder", Launch.shown(activity)!!.requireArguments().getString("source"))
    }
}
