/*
 * Coroutine body. h creates a fresh instance bound to the same stream through p and runs s with
 * Unit, and s decodes the stream's content into OtherSettings through the Companion serializer.
 */
package app.filecopy;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Reads the stored settings from the given stream.
 */
public final class ReadResult extends w6.h_2 implements D6.p_2 {
    public final InputStream $stream;

    public ReadResult(FileInputStream inputStream, u6.d_2 continuation) {
        super(2, continuation);
        this.$stream = inputStream;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ReadResult) p((O6.w_2) scope, (u6.d_2) continuation)).s(q6.u_2.a);
    }

    @Override
    public final u6.d_2 p(Object value, u6.d_2 continuation) {
        // The cast back to FileInputStream holds because the constructor accepts only that type.
        return new ReadResult((FileInputStream) this.$stream, continuation);
    }

    @Override
    public final Object s(Object result) {
        C.p_2.O(result);
        // Decoding runs through ResultSerializer.c, so any flag absent from the stored bytes comes
        // back false.
        return e7.a_2.b.a(OtherSettings.Companion.serializer(), a.a_2.A(this.$stream));
    }
}
