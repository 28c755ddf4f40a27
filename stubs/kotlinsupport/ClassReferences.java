// Shim: bridges kotlin.jvm.internal.Reflection (the short name the code uses for it).
package kotlinsupport;

import kotlin.reflect.KClass;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass classOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
