// Bridges kotlin.jvm.functions.Function0.
package D6;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
