// Bridges kotlinx.serialization.internal.ObjectSerializer (final in the library): the serializer of
// an object such as kotlin.Unit, every call going to the library's own.
package c7;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

public final class H_2<T> implements KSerializer<T> {
    private final ObjectSerializer<T> serializer;

    public H_2(String serialName, T objectInstance) {
        this.serializer = new ObjectSerializer<>(serialName, objectInstance);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
