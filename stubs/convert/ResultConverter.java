// Bridges kotlin.collections.CollectionsKt.toList (a read-only copy of query rows).
package convert;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ResultConverter {
    private ResultConverter() {
    }

    public static <T> List<T> toList(Iterable<? extends T> rows) {
        return CollectionsKt.toList(rows);
    }
}
