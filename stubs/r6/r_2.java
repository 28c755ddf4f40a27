// Bridges kotlin.collections.EmptyList (internal in the library): X = the empty, read-only list.
package r6;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Declares no serialVersionUID, unlike Kotlin's EmptyList, which sets one.
 */
public final class r_2 extends AbstractList implements RandomAccess, Serializable {
    public static final r_2 X = new r_2();

    private r_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return X;
    }
}
