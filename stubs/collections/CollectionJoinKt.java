// Bridges kotlin.collections.CollectionsKt.toList. r6.CollectionJoinKt extends this one.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class CollectionJoinKt {
    protected CollectionJoinKt() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
