// Bridges com.google.crypto.tink.aead.AesGcmParameters.Variant (TINK, the default prefix) under the short name the code uses.
package crypto;

import com.google.crypto.tink.aead.AesGcmParameters;

public final class KeyTemplates {
    public static final AesGcmParameters.Variant DEFAULT = AesGcmParameters.Variant.TINK;

    private KeyTemplates() {
    }
}
