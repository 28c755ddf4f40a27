// Bridges kotlinx.serialization.internal.GeneratedSerializer: a = childSerializers, b = serialize,
// c = deserialize, d = descriptor (over the b7/f7 views of the library's encoder and decoder).
package c7;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface u_2 extends GeneratedSerializer<Object>, Y6.a_2<Object> {
    Y6.a_2[] a();

    void b(b7.b_2 encoder, Object value);

    Object c(f7.l_2 decoder);

    a7.g d();

    @Override
    default KSerializer<?>[] childSerializers() {
        return a();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new b7.b_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(new f7.l_2(decoder));
    }
}
