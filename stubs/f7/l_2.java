// Bridges the library's decoder (kotlinx.serialization.encoding.Decoder, and CompositeDecoder once a
// structure is begun; ProtoBuf's decoder is both): L = beginStructure, N = decodeElementIndex,
// M = decodeBooleanElement, P = decodeNullableSerializableElement; Y(descriptor, index) names an
// element (its tag), read by W (string), V (long) or U (int).
package f7;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public class l_2 {
    public final Decoder decoder;
    public final CompositeDecoder composite;
    private SerialDescriptor tagDescriptor;
    /** ProtobufDecoder's nullValue: whether an absent element reads as null (readIfAbsent). */
    public boolean k0;

    public l_2(Decoder decoder) {
        this.decoder = decoder;
        this.composite = null;
    }

    public l_2(CompositeDecoder composite) {
        this.decoder = null;
        this.composite = composite;
    }

    public final l_2 L(SerialDescriptor descriptor) {
        return new l_2(decoder.beginStructure(descriptor));
    }

    public final int N(SerialDescriptor descriptor) {
        return composite.decodeElementIndex(descriptor);
    }

    public final boolean M(SerialDescriptor descriptor, int index) {
        return composite.decodeBooleanElement(descriptor, index);
    }

    public final Object P(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return composite.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public final long Y(SerialDescriptor descriptor, int index) {
        this.tagDescriptor = descriptor;
        return index;
    }

    public final String W(long tag) {
        return composite.decodeStringElement(tagDescriptor, (int) tag);
    }

    public final long V(long tag) {
        return composite.decodeLongElement(tagDescriptor, (int) tag);
    }

    public final int U(long tag) {
        return composite.decodeIntElement(tagDescriptor, (int) tag);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
