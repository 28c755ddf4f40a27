// Bridges kotlin.text.StringsKt: a0(cs) = isBlank(cs); j0(cs) = trim(cs).
package L6;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean a0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence j0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
