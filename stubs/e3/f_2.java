// Shim: kotlin.ranges.RangesKt statics under one short name: D = until, g = coerceIn (long).
package e3;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class f_2 {
    private f_2() {
    }

    public static IntRange D(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static long g(long value, long minimumValue, long maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
