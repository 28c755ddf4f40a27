// Shim: library statics merged under one short name: r = kotlinx.serialization.builtins.BuiltinSerializersKt
// .getNullable (a serializer that also accepts null).
package z;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class c_2 {
    private c_2() {
    }

    public static <T> KSerializer<T> r(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
