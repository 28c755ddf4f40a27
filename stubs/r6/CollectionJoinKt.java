// Bridges kotlin.collections.CollectionsKt.toList.
package r6;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionJoinKt {
    private CollectionJoinKt() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
