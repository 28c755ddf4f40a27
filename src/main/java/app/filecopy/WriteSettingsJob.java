/*
 * Encodes one UserSecSettings with the serializer from UserSecSettings.Companion, encrypts the
 * bytes and writes them to the given stream, the reverse of ReadSettingsJob. h makes a fresh job
 * via p with the same settings, cryptor and stream, runs s, and returns q6.u_2.a whatever s
 * returns.
 */
package app.filecopy;

import java.io.OutputStream;

public final class WriteSettingsJob extends w6.h_2 implements D6.p_2 {

    public final OutputStream outputStream;
    public final UserSecSettings settings;
    public final x2.r_2 cryptor;

    public WriteSettingsJob(UserSecSettings userSecSettings, x2.r_2 cryptor, java.io.OutputStream outputStream, u6.d_2 continuation) {
        super(2, continuation);
        this.settings = userSecSettings;
        this.cryptor = cryptor;
        this.outputStream = outputStream;
    }

    @Override
    public final u6.d_2 p(Object obj, u6.d_2 continuation) {
        return new WriteSettingsJob(this.settings, this.cryptor, (java.io.OutputStream) this.outputStream, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        WriteSettingsJob job = (WriteSettingsJob) p((O6.w_2) obj, (u6.d_2) obj2);
        kotlin.Unit unit = q6.u_2.a;
        job.s(unit);
        return unit;
    }

    @Override
    public Object s(Object o) {
        try {
            C.p_2.O(o);
            e7.a_2 proto = e7.a_2.b;
            Y6.a_2 serializer = UserSecSettings.Companion.serializer();
            byte[] bytes = proto.b(serializer, this.settings);

            // Uses the same null second argument that ReadSettingsJob passes to decrypt; writing
            // plain bytes here would break reading, since that job decrypts any non-empty file.
            byte[] encrypted = this.cryptor.Y.encrypt(bytes, null);
            this.outputStream.write(encrypted);
            return q6.u_2.a;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Lets checked exceptions pass without a throws clause
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
