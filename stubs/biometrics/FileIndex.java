// Shim: bridges androidx.biometric.BiometricManager (built from its injector, s_2): canAuthenticate()
// answers for weak (class 2) biometrics, as the library's no-argument form does.
package biometrics;

import androidx.biometric.BiometricManager;
import androidx.biometric.s_2;

public class FileIndex {
    private final BiometricManager manager;

    public FileIndex(s_2 injector) {
        this.manager = BiometricManager.from(injector.context);
    }

    public int canAuthenticate() {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }
}
