// Shim: firebase-encoders' com.google.firebase.encoders.ObjectEncoderContext under the name the code uses. The encoder
// copies (json/, app/proto/) implement only add(FieldDescriptor, ...); the other members of the real interface come
// here: the by-name adds go through FieldDescriptor.of, a float goes in as an Object; inline and nested are not in
// the copies.
package app.text;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public interface ValueEncoder extends ObjectEncoderContext {
    @Override
    default ObjectEncoderContext add(String name, Object value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return add(field, (Object) value);
    }

    @Override
    default ObjectEncoderContext inline(Object value) {
        throw new UnsupportedOperationException("inline");
    }

    @Override
    default ObjectEncoderContext nested(String name) {
        throw new UnsupportedOperationException("nested");
    }

    @Override
    default ObjectEncoderContext nested(FieldDescriptor field) {
        throw new UnsupportedOperationException("nested");
    }
}
