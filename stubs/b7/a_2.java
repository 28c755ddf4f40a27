// Bridges kotlinx.serialization.encoding.CompositeEncoder (a view of the library's one):
// r = shouldEncodeElementDefault, D = encodeBooleanElement, B = encodeNullableSerializableElement,
// d = encodeLongElement, s(index, value, descriptor) = encodeIntElement, o = encodeStringElement at
// index 0, n = endStructure.
package b7;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public class a_2 {
    public final CompositeEncoder encoder;

    public a_2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /** The index is not passed: the ProtoBuf format answers the same for every element. */
    public final boolean r(SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void D(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    public final void B(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void d(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    public final void s(int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    public final void o(SerialDescriptor descriptor, String value) {
        encoder.encodeStringElement(descriptor, 0, value);
    }

    public final void n(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
