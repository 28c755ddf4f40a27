// Bridges the compiler's string outlines: k(sb, value, end) appends value and end and builds the
// string (app.util.StringUtils.appendValue); j(a, b, c) concatenates three values.
package V;

public final class c_2 extends app.util.StringUtils {
    private c_2() {
    }

    public static String k(StringBuilder builder, int value, char end) {
        return appendValue(builder, value, end);
    }

    public static String k(StringBuilder builder, long value, char end) {
        return appendValue(builder, value, end);
    }

    public static String k(StringBuilder builder, Object value, char end) {
        return appendValue(builder, value, end);
    }

    public static String j(String first, Object second, String third) {
        return first + second + third;
    }
}
