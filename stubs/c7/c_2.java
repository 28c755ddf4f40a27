// Bridges the library's Boolean serializer (kotlinx.serialization.builtins): a = the serializer, b = its descriptor.
package c7;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class c_2 implements Y6.a_2<Boolean> {
    private static final KSerializer<Boolean> DELEGATE = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);
    public static final c_2 a = new c_2();
    public static final SerialDescriptor b = DELEGATE.getDescriptor();

    private c_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DELEGATE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Boolean value) {
        DELEGATE.serialize(encoder, value);
    }

    @Override
    public Boolean deserialize(Decoder decoder) {
        return DELEGATE.deserialize(decoder);
    }
}
