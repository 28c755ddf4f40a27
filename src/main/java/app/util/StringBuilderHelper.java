package app.util;

/**
 * Ends a data class's toString text (outlined by the compiler): appendValue, from StringUtils.
 */
public final class StringBuilderHelper extends StringUtils {

    private StringBuilderHelper() {
    }
}
