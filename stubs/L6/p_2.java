// Bridges kotlin.text.StringsKt (number parsing): L(s) = toDoubleOrNull(s).
package L6;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static Double L(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
