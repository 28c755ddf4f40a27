// Bridges kotlin.collections.CollectionsKt: i0 = toList, j0 = toMutableList, e0 = sortedWith,
// U = first, V = firstOrNull, Y = joinToString (with its defaults; mask ignored).
package r6;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class i_2 {
    private i_2() {
    }

    public static List i0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List j0(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static List e0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static Object U(List list) {
        return CollectionsKt.first(list);
    }

    public static Object V(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Unlike the library's default bridge, whose mask bits pick the defaults, mask is ignored
     * here: a null separator, prefix or postfix takes its default.
     */
    public static String Y(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
