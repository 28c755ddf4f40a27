// Shim: firebase-encoders' com.google.firebase.encoders.ValueEncoderContext under the name the code uses. The encoder
// copies (json/, app/proto/) take only a String or a boolean; the other value kinds of the real interface are not in
// them.
package app.text;

import com.google.firebase.encoders.ValueEncoderContext;

public interface TextSink extends ValueEncoderContext {
    @Override
    default ValueEncoderContext add(float value) {
        throw new UnsupportedOperationException("float");
    }

    @Override
    default ValueEncoderContext add(double value) {
        throw new UnsupportedOperationException("double");
    }

    @Override
    default ValueEncoderContext add(int value) {
        throw new UnsupportedOperationException("int");
    }

    @Override
    default ValueEncoderContext add(long value) {
        throw new UnsupportedOperationException("long");
    }

    @Override
    default ValueEncoderContext add(byte[] value) {
        throw new UnsupportedOperationException("byte[]");
    }
}
