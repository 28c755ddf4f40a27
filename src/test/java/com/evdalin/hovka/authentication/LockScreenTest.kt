package com.evdalin.hovka.authentication

import android.graphics.ImageFormat
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.time.Duration
import java.util.UUID
import app.security.SetErasePinAction
import app.security.SetFakeVaultPinAction
import app.security.copy
import app.vault.entity.FolderEntity
import app.vault.entity.FolderIcon

/** The lock screen from the launcher (jobs L1-L4). */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {
    private fun authLog(): List<String> = Launch.rows("SELECT type FROM auth_log ORDER BY timestamp").map { it[0]!! }

    private fun status(activity: MainActivity) = Launch.shown(activity)!!.requireView().findViewById<TextView>(R.id.authErrorStatus)

    private fun pinBoard(activity: MainActivity) = Launch.shown(activity)!!.requireView().findViewById<View>(R.id.pinBoard)

    /** L1: a wrong PIN is refused with the message and logged; the right PIN opens the dashboard. */
    @Test
    fun unlockWithPin() {
        val activity = Launch.startLocked("1234").get()
        Launch.enterPin(activity, "4321")
        Launch.waitFor { status(activity).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.app_reenter_protection_wrong_machine), status(activity).text.toString())
        assertEquals(R.id.protectionFragment, Launch.destination(activity))
        assertEquals(listOf("WRONG_PIN"), authLog())
        Launch.enterPin(activity, "1234")
        Launch.waitFor { Launch.destination(activity) == R.id.mainFragment }
        assertEquals(listOf("WRONG_PIN", "STANDARD_AUTH_SUCCESS"), authLog())
    }

    /** L2: the third wrong PIN blocks the keypad for 5 s with a countdown; the counters are stored and outlive a restart; a wrong PIN as the keypad comes back blocks it again. */
    @Test
    fun lockoutAfterWrongPins() {
        val controller = Launch.startLocked("1234")
        val activity = controller.get()
        repeat(2) {
            Launch.enterPin(activity, "0000")
            // each failure is counted, then its (zero) lockout runs out before the next PIN
            Launch.waitFor { Launch.secSettings(activity).let { s -> s.failedAuthAttempts == it + 1 && s.blockingTimerLeft == null } }
        }
        Launch.enterPin(activity, "0000")
        Launch.waitFor { pinBoard(activity).visibility != View.VISIBLE }
        // the countdown shows within its first second
        Launch.waitWithClock { (0..4).any { n -> status(activity).text.toString() == activity.getString(R.string.app_reenter_protection_blocked, n) } }
        assertTrue(pinBoard(activity).visibility != View.VISIBLE)
        assertEquals(3, Launch.secSettings(activity).failedAuthAttempts)
        assertEquals(5, Launch.secSettings(activity).blockingTimerLeft)

        // A new start keeps the lockout: no keypad, before the countdown's next tick too.
        controller.pause().stop().destroy()
        val again = Launch.start().get()
        Launch.waitFor { Launch.destination(again) == R.id.protectionFragment && Launch.shown(again)?.view != null }
        assertTrue(pinBoard(again).visibility != View.VISIBLE)

        // The countdown runs out, the keypad comes back; a wrong PIN right then blocks it again (10 s).
        Launch.waitWithClock { pinBoard(again).visibility == View.VISIBLE }
        Launch.enterPin(again, "0000")
        Launch.waitFor { Launch.secSettings(again).let { it.failedAuthAttempts == 4 && it.blockingTimerLeft == 10 } }
        Launch.waitWithClock { pinBoard(again).visibility != View.VISIBLE }

        // That one runs out too; the right PIN clears the counters.
        Launch.waitWithClock { pinBoard(again).visibility == View.VISIBLE }
        Launch.enterPin(again, "1234")
        Launch.waitFor { Launch.destination(again) == R.id.mainFragment }
        assertEquals(0, Launch.secSettings(again).failedAuthAttempts)
        assertEquals(null, Launch.secSettings(again).blockingTimerLeft)
    }

    private fun lockedWith(pin: String, set: suspend (app.security.SubscriptionStore) -> Unit) = lockedController(pin, set).get()

    private fun lockedController(pin: String, set: suspend (app.security.SubscriptionStore) -> Unit): org.robolectric.android.controller.ActivityController<MainActivity> {
        val first = Launch.startLocked(pin)
        runBlocking {
            set(first.get().viewModel.securitySettings)
            Launch.db().authLogDao().insert(FolderEntity(UUID.randomUUID(), "Real", null, 1L, FolderIcon.BANANA, false))
        }
        first.pause().stop().destroy()
        val controller = Launch.start()
        Launch.waitFor { Launch.destination(controller.get()) == R.id.protectionFragment }
        return controller
    }

    private fun shows(activity: MainActivity, text: String): Boolean {
        Launch.layout(activity)
        return Launch.findText(activity.window.decorView, text) != null
    }

    /** L3: the fake PIN opens the decoy vault (fake session, logged): the real folders are not shown; the real PIN shows them. */
    @Test
    fun fakePinOpensDecoyVault() {
        val controller = lockedController("1234") { SetFakeVaultPinAction(it, "5555").invoke() }
        val activity = controller.get()
        Launch.enterPin(activity, "5555")
        Launch.waitFor { Launch.destination(activity) == R.id.mainFragment }
        assertTrue(activity.viewModel.sessionManager.activeFlow.value)
        assertEquals(listOf("FAKE_AUTH_SUCCESS"), authLog())
        Launch.idle()
        assertFalse(shows(activity, "Real"))

        // Locked again (back after the session timeout), then the real PIN.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        controller.start().resume()
        val real = activity
        Launch.waitFor { Launch.destination(real) == R.id.protectionFragment }
        Launch.enterPin(real, "1234")
        Launch.waitFor { Launch.destination(real) == R.id.mainFragment }
        assertFalse(real.viewModel.sessionManager.activeFlow.value)
        Launch.waitFor { shows(real, "Real") }
    }

    /** L3: as an unpaid user the erase PIN is only a wrong PIN: refused, logged, nothing wiped. */
    @Test
    fun erasePinUnpaidIsRefused() {
        val activity = lockedWith("1234") { SetErasePinAction(it, "9999").invoke() }
        Launch.enterPin(activity, "9999")
        Launch.waitFor { status(activity).visibility == View.VISIBLE }
        assertEquals(R.id.protectionFragment, Launch.destination(activity))
        assertEquals(listOf("WRONG_PIN"), authLog())
        assertEquals(1, Launch.rows("SELECT name FROM folder").size)
    }

    /** L3: with biometrics enabled the lock screen asks for them (the system prompt) instead of the keypad. */
    @Test
    fun biometricsEnabledAsksForPrompt() {
        val activity = lockedWith("1234") { it.dataStore.updateData { s -> s.copy(isBiometryEnabled = true) } }
        val screen = Launch.shown(activity) as com.evdalin.hovka.ui.authentication.ProtectionFragment
        Launch.waitFor { screen.biometricPrompt != null }
        assertEquals(app.auth2.BiometricRequested, screen.getViewModel().uiState.value)
    }

    /** L4: intruder photos are premium: unpaid, with the switch on and the camera granted, a wrong PIN takes no photo. */
    @Test
    fun intruderPhotoGateHoldsUnpaid() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = lockedWith("1234") { it.dataStore.updateData { s -> s.copy(isAntiThiefEnabled = true) } }
        Launch.enterPin(activity, "4321")
        Launch.waitFor { status(activity).visibility == View.VISIBLE }
        val screen = Launch.shown(activity) as com.evdalin.hovka.ui.authentication.ProtectionFragment
        assertEquals(app.auth2.WrongPin(false), screen.getViewModel().uiState.value)
        assertEquals(listOf("WRONG_PIN"), authLog())
        assertEquals(0, activity.getDir("ip_storage", android.content.Context.MODE_PRIVATE).list()!!.size)
    }
    /**
     * L4 past its gate: the lock screen told to take a photo (WrongPin(shouldTakePhoto = true)), camera granted: CameraX opens
     * the front camera (Robolectric's camera service). That service delivers no frames, so no photo is taken here (README).
     */
    @Test
    fun intruderPhotoPastTheGateOpensTheFrontCamera() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(android.Manifest.permission.CAMERA)
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        val set = Shadow.extract(front) as ShadowCameraCharacteristics
        set.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        set.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        set.set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        // 0x21: the HAL's BLOB format, what JPEG output is listed under
        set.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.YUV_420_888, Size(640, 480)).addOutputSize(ImageFormat.PRIVATE, Size(640, 480))
            .addOutputSize(0x21, Size(640, 480)).build())
        shadowOf(application.getSystemService(CameraManager::class.java)).addCamera("1", front)
        val activity = Launch.startLocked("1234").get()
        val screen = Launch.shown(activity) as com.evdalin.hovka.ui.authentication.ProtectionFragment
        screen.getViewModel().uiState.value = app.auth2.WrongPin(true)
        val cameras = ProcessCameraProvider.getInstance(application).get()
        Launch.waitFor { cameras.availableCameraInfos.single().cameraState.value?.type == CameraState.Type.OPEN }
    }
}
