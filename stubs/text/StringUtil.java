// Bridges kotlin.text.StringsKt.substringAfterLast(name, '.', missing).
package text;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    public static String substringAfterLastDot(String name, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(name, '.', missingDelimiterValue);
    }
}
