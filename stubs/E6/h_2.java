// Bridges kotlin.jvm.internal.Intrinsics (short names of its static checks).
package E6;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike kotlin.jvm.internal.Intrinsics, whose constructor is private, this class is not final and
 * its package-private constructor lets E6.Intrinsics extend it.
 */
public class h_2 {
    h_2() {
    }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
