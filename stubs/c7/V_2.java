// Bridges the library's String serializer (kotlinx.serialization.builtins): a = the serializer, b = its descriptor.
package c7;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class V_2 implements Y6.a_2<String> {
    private static final KSerializer<String> DELEGATE = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
    public static final V_2 a = new V_2();
    public static final SerialDescriptor b = DELEGATE.getDescriptor();

    private V_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DELEGATE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        DELEGATE.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return DELEGATE.deserialize(decoder);
    }
}
