package app.media;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.Signature;

/** Checks Play purchase data against its signature (SHA1withRSA under the app's public key). */
public final class LiveDataObserveKt {
    private LiveDataObserveKt() {
    }

    /**
     * True only when [signature] (Base64) is a valid signature of [signedData] under [publicKey];
     * any malformed input gives false.
     */
    public static boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        if (publicKey == null || signedData == null || signature == null || signature.isEmpty()) {
            return false;
        }
        try {
            byte[] signatureBytes = Base64.decode(signature, Base64.DEFAULT);
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(signatureBytes);
        } catch (Exception e) {
            return false;
        }
    }
}
