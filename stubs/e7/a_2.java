// Bridges kotlinx.serialization.protobuf.ProtoBuf: b = ProtoBuf.Default; a = decodeFromByteArray
// (a failure comes out as Y6.e_2), b = encodeToByteArray.
package e7;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.protobuf.ProtoBuf;

public class a_2 {
    public static final a_2 b = new a_2(ProtoBuf.Default);

    public final ProtoBuf protoBuf;

    public a_2(ProtoBuf protoBuf) {
        this.protoBuf = protoBuf;
    }

    public final Object a(DeserializationStrategy deserializer, byte[] bytes) {
        try {
            return protoBuf.decodeFromByteArray(deserializer, bytes);
        } catch (Y6.e_2 e) {
            throw e;
        } catch (SerializationException e) {
            throw new Y6.e_2(e.getMessage(), e);
        }
    }

    public final byte[] b(SerializationStrategy serializer, Object value) {
        return protoBuf.encodeToByteArray(serializer, value);
    }
}
