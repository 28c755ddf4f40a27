// Bridges the compiler's outline for data-class toString: h appends value and end, builds the string.
package l;

public final class E_2 {
    private E_2() {
    }

    public static String h(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
