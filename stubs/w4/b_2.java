// Bridges androidx.viewbinding.ViewBindings (static e = findChildViewById). The same name is also the
// base class of a biometric callback: androidx.biometric.BiometricPrompt.AuthenticationCallback, whose
// members stand as k = onAuthenticationError, l = onAuthenticationFailed, m = onAuthenticationSucceeded.
package w4;

import android.view.View;
import androidx.biometric.BiometricPrompt;
import androidx.viewbinding.ViewBindings;

public abstract class b_2 extends BiometricPrompt.AuthenticationCallback {
    public static <T extends View> T e(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public void k(int errorCode, CharSequence errString) {
    }

    public void l() {
    }

    public void m(BiometricPrompt.AuthenticationResult result) {
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        k(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        l();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        m(result);
    }
}
