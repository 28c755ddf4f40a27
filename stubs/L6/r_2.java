// Bridges kotlin.text.StringsKt (JVM part): M(a, b) = contentEquals(a, b).
package L6;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    public static boolean M(CharSequence a, CharSequence b) {
        return StringsKt.contentEquals(a, b);
    }
}
