// Bridges kotlin.jvm.functions.Function1: b(x) = invoke(x).
package D6;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R b(P p);

    @Override
    default R invoke(P p) {
        return b(p);
    }
}
