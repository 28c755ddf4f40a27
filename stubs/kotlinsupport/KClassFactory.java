// Shim: bridges kotlin.jvm.internal.Reflection (the first commit's short name for it).
package kotlinsupport;

import kotlin.reflect.KClass;

public final class KClassFactory {
    private KClassFactory() {
    }

    public static KClass getKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
