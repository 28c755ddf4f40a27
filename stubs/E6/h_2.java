// Bridges kotlin.jvm.internal.Intrinsics (short names of its static checks; the real names come from
// runtime.Intrinsics).
package E6;

public class h_2 extends runtime.Intrinsics {
    h_2() {
    }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    /** checkNotNull */
    public static void b(Object value) {
        checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void i(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
