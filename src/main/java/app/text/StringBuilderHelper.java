package app.text;

/**
 * Ends a data class's toString text (outlined by the compiler); appendValue is app.util.StringUtils'.
 */
public final class StringBuilderHelper extends app.util.StringUtils {

    private StringBuilderHelper() {
    }

    public static String finish(StringBuilder builder, Object value, char close) {
        return appendValue(builder, value, close);
    }

    public static String appendStringAndClose(StringBuilder builder, String value, char close) {
        return appendValue(builder, value, close);
    }
}
