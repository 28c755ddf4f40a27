// Bridges kotlin.jvm.functions.Function0: get() = invoke().
package callbacks;

import kotlin.jvm.functions.Function0;

public interface UnitCallback<R> extends Function0<R> {
    R get();

    @Override
    default R invoke() {
        return get();
    }
}
