// Bridges kotlin.jvm.internal.Reflection: a = getOrCreateKotlinClass; the field a is its ReflectionFactory.
package E6;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class q_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private q_2() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
