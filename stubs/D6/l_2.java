// Bridges kotlin.jvm.functions.Function1: b(x) = invoke(x).
package D6;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    /** The implementer defines b(p) or invoke(p); each calls the other. */
    default R b(P p) {
        return invoke(p);
    }

    @Override
    default R invoke(P p) {
        return b(p);
    }
}
