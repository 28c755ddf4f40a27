// Shim: bridges androidx.biometric.BiometricManager's DefaultInjector (package-private in the library):
// what the manager reads the device's biometric state through, here just the context it is built from.
package androidx.biometric;

import android.content.Context;

public class s_2 {
    public final Context context;

    public s_2(Context context) {
        this.context = context;
    }
}
