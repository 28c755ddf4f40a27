// Bridges kotlinx.serialization.KSerializer. nullable(s) = BuiltinSerializersKt.getNullable, handed
// back as an a_2.
package Y6;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2<T> extends KSerializer<T> {

    static <T> a_2<T> of(KSerializer<T> serializer) {
        if (serializer instanceof a_2) {
            return (a_2<T>) serializer;
        }
        Intrinsics.checkNotNull(serializer);
        return new a_2<T>() {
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

            @Override
            public boolean equals(Object other) {
                return other == this || serializer.equals(other);
            }

            @Override
            public int hashCode() {
                return serializer.hashCode();
            }
        };
    }

    /**
     * Where the library's getNullable hands its serializer straight back, this stub wraps that
     * result as an a_2 unless it already is one.
     */
    static <T> a_2<T> nullable(KSerializer<T> serializer) {
        return of(BuiltinSerializersKt.getNullable(serializer));
    }
}
