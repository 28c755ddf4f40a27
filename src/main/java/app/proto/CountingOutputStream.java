/*
 * Output stream that discards bytes and only counts them, so a caller can measure an encoded size
 * before writing it for real.
 */
package app.proto;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(int b) {
        this.count++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Checks the range as the OutputStream contract requires; the offset+length<0 test catches
        // int overflow.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }
}
