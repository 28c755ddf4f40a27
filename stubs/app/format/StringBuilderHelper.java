// Bridges the string building of Kotlin data-class toString (kotlin-stdlib StringBuilder.append
// chain): appends the value and the closing character, and returns the text.
package app.format;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
