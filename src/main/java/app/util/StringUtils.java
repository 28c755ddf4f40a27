package app.util;

/**
 * Shared pieces of the data classes' toString/hashCode (outlined by the compiler).
 */
public final class StringUtils {

    private StringUtils() {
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
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** The prefix followed by the number, e.g. ("0", 7) gives "07". */
    public static String prepend(String prefix, long number) {
        return prefix + number;
    }
}
