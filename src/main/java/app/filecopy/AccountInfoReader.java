/*
 * Reads the stored account file: s loads the whole stream, decrypts it with the cryptor of the
 * given CryptoContext unless it is empty, and decodes the bytes with AccountInfo's serializer. p
 * makes a fresh reader for the same stream and context bound to a new completion, and h does that
 * and then runs s. A Y6.e_2 decoding failure is rethrown as DataStore's CorruptionException, while
 * any other throwable escapes unchanged through sneakyThrow.
 */
package app.filecopy;

import crypto.CryptoContext;
import java.io.FileInputStream;
import java.io.InputStream;

public final class AccountInfoReader extends w6.h_2 implements D6.p_2 {
    public final InputStream stream;
    public final CryptoContext cryptoContext;

    public AccountInfoReader(FileInputStream stream, CryptoContext cryptoContext, u6.d_2 completion) {
        super(2, completion);
        this.stream = stream;
        this.cryptoContext = cryptoContext;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((AccountInfoReader) this.p((O6.w_2) scope, (u6.d_2) completion)).s(q6.u_2.a);
    }

    @Override
    public final u6.d_2 p(Object value, u6.d_2 completion) {
        CryptoContext cryptoContext = this.cryptoContext;
        return new AccountInfoReader((FileInputStream) this.stream, cryptoContext, completion);
    }

    @Override
    public final Object s(Object result) {
        try {
            C.p_2.O(result);

            try {
                byte[] bytes = a.a_2.A(this.stream);
                // An empty file has nothing to decrypt.
                if (bytes.length != 0) {
                    bytes = this.cryptoContext.cryptor.decrypt(bytes, null);
                }

                e7.a_2 protoBuf = e7.a_2.b;
                Y6.a_2 serializer = AccountInfo.Companion.serializer();
                E6.h_2.b(bytes);
                return protoBuf.a(serializer, bytes);
            } catch (Y6.e_2 e) {
                // The original decoding error is kept as the cause; errors from reading the stream
                // or from decrypt are not converted and reach the outer catch as they are.
                throw new androidx.datastore.core.CorruptionException("Error deserializing proto", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
