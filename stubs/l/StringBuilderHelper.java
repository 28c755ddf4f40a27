// Bridges the compiler's outline for data-class toString: appends value and end, builds the string.
package l;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendStringAndClose(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
