// Bridges the compiler's string outlines (data-class toString; concatenation of three strings).
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static String appendAndClose(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
