// Bridges the library's Integer serializer (kotlinx.serialization.builtins): a = the serializer, b = its descriptor.
package c7;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class z_2 implements Y6.a_2<Integer> {
    private static final KSerializer<Integer> DELEGATE = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);
    public static final z_2 a = new z_2();
    public static final SerialDescriptor b = DELEGATE.getDescriptor();

    private z_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DELEGATE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        DELEGATE.serialize(encoder, value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return DELEGATE.deserialize(decoder);
    }
}
