package app.util;

/**
 * Shared pieces of the data classes' toString/hashCode (outlined by the compiler). The compiler's other
 * outline classes (StringBuilderHelper here and in app.text, app.strings.StringUtils, and A1.StringUtils,
 * V.c_2, strings.StringUtils, common.StringUtils in stubs) extend this one.
 */
public class StringUtils {

    protected StringUtils() {
    }

    /** One hash step: adds the value's hash to the running hash, then multiplies. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String appendValue(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, char close) {
        return appendValue(builder, value, close);
    }

    /** The prefix followed by the number, e.g. ("0", 7) gives "07". */
    public static String prepend(String prefix, long number) {
        return prefix + number;
    }
}
