// Bridges kotlin.jvm.functions.Function2 (kotlin-stdlib), the shape of a two-argument suspend lambda.
package runtime.functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
