// Bridges kotlin.collections' elementAt default (CollectionsKt.elementAt's index lambda): an index
// outside the collection throws IndexOutOfBoundsException.
package app.review;

public final class IndexException {
    public final int index;

    public IndexException(int index) {
        this.index = index;
    }

    public Object throwIndex(int index) {
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
    }
}
