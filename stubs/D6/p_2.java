// Bridges kotlin.jvm.functions.Function2: h(a, b) = invoke(a, b).
package D6;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    /** The implementer defines h or invoke; each calls the other. */
    default R h(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    @Override
    default R invoke(P1 p1, P2 p2) {
        return h((P1) Adapt.receiver(p1), (P2) Adapt.continuation(p2));
    }
}
