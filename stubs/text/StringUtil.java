// Bridges kotlin.text.StringsKt.substringAfterLast(String, char, String) (kotlin-stdlib) with '.'.
package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static String substringAfterLastDot(String text, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, '.', missing);
    }
}
