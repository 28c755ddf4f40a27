/*
 * Reads the whole settings stream, decrypts it unless it is empty, and decodes the bytes into a
 * UserSecSettings through the serializer from UserSecSettings.Companion. h builds a fresh job
 * through p, which keeps the same stream and cryptor but takes the new continuation, then runs s
 * with q6.u_2.a as its input. A decode failure of type Y6.e_2 becomes a CorruptionException; every
 * other throwable passes out unchanged.
 */
package app.filecopy;

import java.io.FileInputStream;
import java.io.InputStream;

public final class ReadSettingsJob extends w6.h_2 implements D6.p_2 {
    public final InputStream inputStream;
    public final x2.r_2 cryptor;

    public ReadSettingsJob(FileInputStream fileInputStream, x2.r_2 cryptor, u6.d_2 continuation) {
        super(2, continuation);
        this.inputStream = fileInputStream;
        this.cryptor = cryptor;
    }

    @Override
    public final u6.d_2 p(Object obj, u6.d_2 continuation) {
        return new ReadSettingsJob((FileInputStream) this.inputStream, this.cryptor, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ReadSettingsJob) p((O6.w_2) obj, (u6.d_2) obj2)).s(q6.u_2.a);
    }

    @Override
    public Object s(Object o) {
        try {
            C.p_2.O(o);
            try {
                byte[] bytes = a.a_2.A(this.inputStream);
                // an empty file is parsed as it is, anything else is decrypted first
                if (bytes.length != 0) {
                    x2.r_2 cryptor = this.cryptor;
                    // The null second argument matches the one WriteSettingsJob passes to encrypt.
                    bytes = cryptor.Y.decrypt(bytes, null);
                }
                e7.a_2 proto = e7.a_2.b;
                Y6.a_2 serializer = UserSecSettings.Companion.serializer();
                return proto.a(serializer, bytes);
            } catch (Y6.e_2 e) {
                // Wrapping in DataStore's CorruptionException marks the failure as unreadable data
                // rather than a plain I/O error; the outer catch rethrows it unchanged.
                throw new androidx.datastore.core.CorruptionException("Error deserializing proto", e);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Lets checked exceptions pass without a throws clause
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is never checked at run time, so the original throwable leaves as it
        // is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
