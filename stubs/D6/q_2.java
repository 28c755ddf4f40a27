// Bridges kotlin.jvm.functions.Function3: g(a, b, c) = invoke(a, b, c).
package D6;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    /** The implementer defines g or invoke; each calls the other. */
    default R g(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return g((P1) Adapt.receiver(p1), (P2) Adapt.receiver(p2), (P3) Adapt.continuation(p3));
    }
}
