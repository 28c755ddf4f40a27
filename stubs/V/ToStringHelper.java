// Bridges the compiler's outline for data-class toString: appends value and end, builds the string.
package V;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
