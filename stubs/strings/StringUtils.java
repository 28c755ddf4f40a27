// Bridges the compiler's string outlines (data-class toString; concatenation of three strings); the
// appending is app.util.StringUtils'.
package strings;

public class StringUtils extends app.util.StringUtils {
    protected StringUtils() {
    }

    public static String appendAndClose(StringBuilder builder, boolean value, char end) {
        return appendValue(builder, value, end);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
