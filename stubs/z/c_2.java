// Shim: library statics merged under one short name: t = kotlin.LazyKt.lazy(mode, initializer);
// n / m = com.google.crypto.tink.subtle.Hex.encode / decode (Tink is not on the compile class path,
// so the two are written out here, lower-case hex as Tink writes it); r = kotlinx.serialization.builtins
// .BuiltinSerializersKt.getNullable (a serializer that also accepts null).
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

    public static String n(byte[] bytes) {
        String digits = "0123456789abcdef";
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(digits.charAt((b & 0xff) >> 4)).append(digits.charAt(b & 0x0f));
        }
        return hex.toString();
    }

    public static byte[] m(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            bytes[i] = (byte) ((high << 4) + low);
        }
        return bytes;
    }

    public static <T> KSerializer<T> r(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
