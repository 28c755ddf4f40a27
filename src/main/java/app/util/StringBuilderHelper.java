package app.util;

/**
 * Ends a data class's toString text (outlined by the compiler).
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String appendValue(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
