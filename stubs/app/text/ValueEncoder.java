// Stand-in for firebase-encoders (com.google.firebase.encoders, not served here): ObjectEncoderContext (adds named fields).
package app.text;

import java.io.IOException;

public interface ValueEncoder {
    ValueEncoder add(FieldDescriptor field, Object value) throws IOException;

    ValueEncoder add(FieldDescriptor field, double value) throws IOException;

    ValueEncoder add(FieldDescriptor field, int value) throws IOException;

    ValueEncoder add(FieldDescriptor field, long value) throws IOException;

    ValueEncoder add(FieldDescriptor field, boolean value) throws IOException;
}
