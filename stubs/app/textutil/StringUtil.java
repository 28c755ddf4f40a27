// Bridges kotlin.text.StringsKt.isBlank (kotlin-stdlib).
package app.textutil;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
