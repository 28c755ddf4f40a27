// Bridges androidx.room.util.StringUtil.newStringBuilder, started with the given text.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        builder.append(start);
        return builder;
    }
}
