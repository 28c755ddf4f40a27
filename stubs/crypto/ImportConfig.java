// Bridges com.google.crypto.tink.aead.AesGcmParameters.Builder under the short name the code uses.
package crypto;

import com.google.crypto.tink.aead.AesGcmParameters;
import java.security.GeneralSecurityException;

public final class ImportConfig {
    /** The output-prefix variant (an AesGcmParameters.Variant, e.g. {@link KeyTemplates#DEFAULT}). */
    public Object keyTemplate = AesGcmParameters.Variant.TINK;

    private AesGcmParameters.Builder builder = AesGcmParameters.builder();

    ImportConfig() {
    }

    /** Starts over with the standard 12-byte IV and 16-byte tag. */
    public void reset() throws GeneralSecurityException {
        builder = AesGcmParameters.builder().setIvSizeBytes(12).setTagSizeBytes(16);
    }

    public void setKeySize(int keySizeBytes) throws GeneralSecurityException {
        builder.setKeySizeBytes(keySizeBytes);
    }

    /** Kept for the call sites; the checks run in {@link #build()}. */
    public void validate() {
    }

    public ImportConfigSpec build() throws GeneralSecurityException {
        builder.setVariant((AesGcmParameters.Variant) keyTemplate);
        return new ImportConfigSpec(builder.build());
    }
}
