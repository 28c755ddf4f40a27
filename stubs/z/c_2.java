// Shim: library statics merged under one short name: t = kotlin.LazyKt.lazy(mode, initializer);
// r = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable (a serializer that also accepts null).
package z;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import lazyinit.LazyAdapter;

public final class c_2 {
    private c_2() {
    }

    public static <T> LazyAdapter<T> t(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyAdapter<>(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static <T> KSerializer<T> r(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
