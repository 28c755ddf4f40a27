// Bridges kotlin.jvm.functions.Function0: c() = invoke().
package D6;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    /** The implementer defines c() or invoke(); each calls the other. */
    default R c() {
        return invoke();
    }

    @Override
    default R invoke() {
        return c();
    }
}
