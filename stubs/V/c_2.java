// Bridges the compiler's string outlines: k(sb, value, end) appends value and end and builds the
// string; j(a, b, c) concatenates three values.
package V;

public final class c_2 {
    private c_2() {
    }

    public static String k(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String k(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String k(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String j(String first, Object second, String third) {
        return first + second + third;
    }
}
