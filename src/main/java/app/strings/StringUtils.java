package app.strings;

/**
 * Ends a data class's toString text (outlined by the compiler); appendValue is app.util.StringUtils'.
 */
public final class StringUtils extends app.util.StringUtils {

    private StringUtils() {
    }

    public static String appendClosing(StringBuilder builder, Object value, char close) {
        return appendValue(builder, value, close);
    }
}
