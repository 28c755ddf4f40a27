// Bridges the library's Long serializer (kotlinx.serialization.builtins): a = the serializer, b = its descriptor.
package c7;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class C_2 implements Y6.a_2<Long> {
    private static final KSerializer<Long> DELEGATE = BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE);
    public static final C_2 a = new C_2();
    public static final SerialDescriptor b = DELEGATE.getDescriptor();

    private C_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DELEGATE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Long value) {
        DELEGATE.serialize(encoder, value);
    }

    @Override
    public Long deserialize(Decoder decoder) {
        return DELEGATE.deserialize(decoder);
    }
}
