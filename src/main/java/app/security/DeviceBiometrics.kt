package app.security

import android.content.Context
import androidx.biometric.BiometricManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** What the device offers for biometric unlock. */
class DeviceBiometrics(private val context: Context) {
    /** Whether weak (class 2) biometrics can be used now: enrolled and with working hardware. */
    val isBiometricAvailable: Flow<Boolean> = flow {
        val status = BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        emit(status == BiometricManager.BIOMETRIC_SUCCESS)
    }
}
