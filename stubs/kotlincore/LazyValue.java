// Shim: bridges kotlin.Lazy (the first commit's short name for it).
package kotlincore;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
