// Bridges com.google.crypto.tink.KeysetHandle under the short name the code uses. The shrunk code also builds one as
// the key-template lambda of an AesGcmParameters (new KeysetHandle(2, parameters)): that form carries the
// com.google.crypto.tink.KeyTemplate for AndroidKeysetManager. getPrimitive's checked exception is rethrown unchecked.
package keys;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.proto.AesGcmKeyFormat;

import crypto.ImportConfigSpec;

import java.security.GeneralSecurityException;

public final class KeysetHandle {
    public final com.google.crypto.tink.KeysetHandle handle;
    public final KeyTemplate template;

    public KeysetHandle(int kind, ImportConfigSpec config) {
        AesGcmParameters parameters = config.parameters;
        this.handle = null;
        this.template = KeyTemplate.create("type.googleapis.com/google.crypto.tink.AesGcmKey",
                AesGcmKeyFormat.newBuilder().setKeySize(parameters.getKeySizeBytes()).build().toByteArray(),
                parameters.getVariant() == AesGcmParameters.Variant.NO_PREFIX ? KeyTemplate.OutputPrefixType.RAW
                        : parameters.getVariant() == AesGcmParameters.Variant.CRUNCHY
                                ? KeyTemplate.OutputPrefixType.CRUNCHY : KeyTemplate.OutputPrefixType.TINK);
    }

    public KeysetHandle(com.google.crypto.tink.KeysetHandle handle) {
        this.handle = handle;
        this.template = null;
    }

    public <P> P getPrimitive(Class<P> primitiveClass) {
        try {
            return handle.getPrimitive(primitiveClass);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
