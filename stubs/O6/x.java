// Bridges kotlinx.coroutines.BuildersKt: r = launch$default(scope, context, start, block, mask); the
// launched Job is handed back as O6.m0_2.
package O6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class x {
    private x() {
    }

    /**
     * launch(scope, context, start, block). Bit 1 of mask leaves context at its default, bit 2 start;
     * start is the ordinal of CoroutineStart.
     */
    public static m0_2 r(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = ((mask & 1) != 0 || context == null) ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return new m0_2(BuildersKt.launch(scope, ctx, mode, block));
    }
}
