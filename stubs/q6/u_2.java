// Bridges kotlin.Unit: a = Unit.INSTANCE.
package q6;

import kotlin.Unit;

public final class u_2 {
    public static final Unit a = Unit.INSTANCE;

    private u_2() {
    }
}
