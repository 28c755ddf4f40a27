// Bridges the compiler's outlines for data-class toString and hashCode.
package A1;

public final class StringUtils {
    private StringUtils() {
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int addStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
