// Shim: bridges kotlin.jvm.internal.Reflection (the short name the code uses for it).
package kotlinsupport;

import kotlin.reflect.KClass;

public final class KClassFactory {
    private KClassFactory() {
    }

    public static KClass getKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
