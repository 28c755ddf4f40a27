// Bridges kotlin.collections.CollectionsKt.listOf(vararg elements): L.
package r6;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    public static <T> List<T> L(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
