// Bridges com.google.crypto.tink.config.TinkConfig (register) under the short name the code uses; its checked
// GeneralSecurityException is rethrown unchecked, as the shrunk code expects.
package crypto;

import java.security.GeneralSecurityException;

public final class TinkConfig {
    private TinkConfig() {
    }

    public static void register() {
        try {
            com.google.crypto.tink.config.TinkConfig.register();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
