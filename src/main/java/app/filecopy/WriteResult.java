/*
 * Coroutine body. h creates a fresh instance with the same stream and settings through p, runs s
 * and returns Unit whatever s returns. s encodes the settings to bytes with the OtherSettings
 * serializer and writes them to the stream in one call, without flushing or closing it.
 */
package app.filecopy;

import java.io.OutputStream;

/**
 * Writes the settings to the given stream.
 */
public final class WriteResult extends w6.h_2 implements D6.p_2 {
    public final OutputStream $stream;
    public final OtherSettings $settings;

    /**
     * p casts the field back to java.io.OutputStream, so it must always hold that type.
     */
    public WriteResult(java.io.OutputStream outputStream, OtherSettings settings, u6.d_2 continuation) {
        super(2, continuation);
        this.$stream = outputStream;
        this.$settings = settings;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        WriteResult writeResult = (WriteResult) p((O6.w_2) scope, (u6.d_2) continuation);
        kotlin.Unit unit = q6.u_2.a;
        writeResult.s(unit);
        return unit;
    }

    @Override
    public final u6.d_2 p(Object value, u6.d_2 continuation) {
        return new WriteResult((java.io.OutputStream) this.$stream, this.$settings, continuation);
    }

    @Override
    public final Object s(Object result) {
        try {
            C.p_2.O(result);
            // Encoding goes through ResultSerializer.b, so false flags may be left out of the
            // bytes and are read back as false by the mask constructor.
            byte[] bytes = e7.a_2.b.b(OtherSettings.Companion.serializer(), this.$settings);
            this.$stream.write(bytes);
            return q6.u_2.a;
        } catch (Throwable undeclared) {
            // I/O and encoding failures propagate to the caller unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
