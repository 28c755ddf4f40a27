// Bridges androidx.viewbinding.ViewBindings (static e = findChildViewById). The same name is also the
// base class of a biometric callback: androidx.biometric.BiometricPrompt.AuthenticationCallback.
package w4;

import android.view.View;
import androidx.biometric.BiometricPrompt;
import androidx.viewbinding.ViewBindings;

public abstract class b_2 extends BiometricPrompt.AuthenticationCallback {
    public static <T extends View> T e(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
