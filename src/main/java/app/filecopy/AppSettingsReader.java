/*
 * Reads the settings file: s loads the whole stream and decodes it with AppSettings' serializer,
 * with no decryption step and no conversion of decoding errors. p makes a fresh reader on the same
 * stream bound to a new completion, and h does that and then runs s.
 */
package app.filecopy;

import java.io.FileInputStream;
import java.io.InputStream;

public final class AppSettingsReader extends w6.h_2 implements D6.p_2 {
    public final InputStream stream;

    public AppSettingsReader(FileInputStream stream, u6.d_2 completion) {
        super(2, completion);
        this.stream = stream;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((AppSettingsReader) this.p((O6.w_2) scope, (u6.d_2) completion)).s(q6.u_2.a);
    }

    @Override
    public final u6.d_2 p(Object value, u6.d_2 completion) {
        return new AppSettingsReader((FileInputStream) this.stream, completion);
    }

    @Override
    public final Object s(Object result) {
        C.p_2.O(result);
        e7.a_2 protoBuf = e7.a_2.b;
        byte[] bytes = a.a_2.A(this.stream);
        return protoBuf.a(AppSettings.Companion.serializer(), bytes);
    }
}
