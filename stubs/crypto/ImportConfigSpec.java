// Bridges com.google.crypto.tink.aead.AesGcmParameters (holds the real parameters) under the short name the code uses.
package crypto;

import com.google.crypto.tink.aead.AesGcmParameters;

public final class ImportConfigSpec {
    public final AesGcmParameters parameters;

    ImportConfigSpec(AesGcmParameters parameters) {
        this.parameters = parameters;
    }

    public static ImportConfig builder() {
        return new ImportConfig();
    }
}
