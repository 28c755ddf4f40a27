// Bridges kotlinx.coroutines.BuildersKt.launch (launch$default: context, start and mask as in O6.x.r).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    /**
     * Start is an int here; kotlinx passes a CoroutineStart.
     */
    public static O6.m0_2 launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return O6.x.r(scope, context, start, block, mask);
    }

    public static O6.m0_2 launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return O6.x.r(scope, context, start, block, mask);
    }
}
