// Bridges the compiler's string-building outlines (toString of data classes) and
// androidx.room.util.StringUtil.newStringBuilder: C(sb, value, end) appends value and end and builds
// the string; E(s) starts a builder with s.
package A1;

public final class j_2 {
    private j_2() {
    }

    public static String C(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder E(String start) {
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        builder.append(start);
        return builder;
    }
}
