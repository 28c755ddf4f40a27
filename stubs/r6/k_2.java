// Bridges kotlin.collections.CollectionsKt.collectionSizeOrDefault: P.
package r6;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static int P(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
