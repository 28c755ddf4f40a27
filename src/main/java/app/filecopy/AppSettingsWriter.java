/*
 * Writes AppSettings to the settings file: s encodes them with AppSettings' serializer and writes
 * the bytes straight to output, unencrypted. p copies the stream and settings into a fresh writer
 * bound to a new completion, and h does that and runs s, returning q6.u_2.a. Any throwable,
 * checked ones included, leaves through sneakyThrow unchanged.
 */
package app.filecopy;

import java.io.OutputStream;

public final class AppSettingsWriter extends w6.h_2 implements D6.p_2 {
    public final OutputStream output;
    public final AppSettings settings;

    public AppSettingsWriter(java.io.OutputStream output, AppSettings settings, u6.d_2 completion) {
        super(2, completion);
        this.output = output;
        this.settings = settings;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        AppSettingsWriter writer = (AppSettingsWriter) this.p((O6.w_2) scope, (u6.d_2) completion);
        kotlin.Unit unit = q6.u_2.a;
        writer.s(unit);
        return unit;
    }

    @Override
    public final u6.d_2 p(Object value, u6.d_2 completion) {
        AppSettings settings = this.settings;
        return new AppSettingsWriter((java.io.OutputStream) this.output, settings, completion);
    }

    @Override
    public final Object s(Object result) {
        try {
            C.p_2.O(result);
            byte[] bytes = e7.a_2.b.b(AppSettings.Companion.serializer(), this.settings);
            this.output.write(bytes);
            return q6.u_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
