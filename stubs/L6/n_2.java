// Bridges kotlin.text.StringsKt (StringBuilder part): K(sb) = clear(sb).
package L6;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static StringBuilder K(StringBuilder builder) {
        return StringsKt.clear(builder);
    }
}
