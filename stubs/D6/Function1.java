// Bridges kotlin.jvm.functions.Function1.
package D6;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
