// Bridges kotlin.collections.CollectionsKt.toList under another short name; the code is collections.CollectionJoinKt's.
package r6;

public final class CollectionJoinKt extends collections.CollectionJoinKt {
    private CollectionJoinKt() {
    }
}
