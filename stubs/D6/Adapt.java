// Helper of the D6 function bridges: a continuation or coroutine scope that comes from the library
// is handed on as u6.d_2 / O6.w_2, the names the compiled lambdas cast their arguments to. The last
// argument of a suspend lambda is its continuation; the ones before may be a scope (its receiver).
package D6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

final class Adapt {
    private Adapt() {
    }

    static Object receiver(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof O6.w_2)) {
            return O6.w_2.of((CoroutineScope) value);
        }
        return value;
    }

    static Object continuation(Object value) {
        if (value instanceof Continuation && !(value instanceof u6.d_2)) {
            return u6.d_2.of((Continuation) value);
        }
        return value;
    }
}
