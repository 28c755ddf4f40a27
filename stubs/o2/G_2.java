// Bridges library statics merged under one name: t(x) = kotlin.collections.CollectionsKt.listOf(x);
// n(class, component) = dagger.hilt.EntryPoints.get(component, class).
package o2;

import dagger.hilt.EntryPoints;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class G_2 {
    private G_2() {
    }

    public static <T> List<T> t(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> T n(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
